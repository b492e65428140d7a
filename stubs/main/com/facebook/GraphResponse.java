// Stand-in for the Facebook SDK's GraphResponse, written from the app's calls.
package com.facebook;

public class GraphResponse {
}
