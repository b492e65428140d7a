/*
 * Singleton whose nested holder class builds the instance on the first getInstance() call; init()
 * has an empty body.
 */
package com.im.imsdk.relationship;

public class RelationshipManager {

    private static class RelationshipManagerHolder {
        private static final RelationshipManager instance = new RelationshipManager();
    }

    public static RelationshipManager getInstance() {
        return RelationshipManagerHolder.instance;
    }

    public void init() {
    }
}
