package com.im.imsdk.socket;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;

/**
 * Abstract WebSocketClient base; subclasses supply the event callbacks.
 */
public abstract class SSLWebSocketClient extends WebSocketClient {

    public SSLWebSocketClient(URI serverURI) {
        super(serverURI);
        serverURI.toString().contains("wss://");
    }

    public SSLWebSocketClient(URI serverURI, Draft protocolDraft) {
        super(serverURI, protocolDraft);
    }

    public SSLWebSocketClient(URI serverURI, Map<String, String> httpHeaders) {
        super(serverURI, httpHeaders);
        serverURI.toString().contains("wss://");
    }

    public SSLWebSocketClient(URI serverUri, String message) {
        super(serverUri);
        if (serverUri.toString().contains("wss://")) {
            send(message);
        }
    }

}
