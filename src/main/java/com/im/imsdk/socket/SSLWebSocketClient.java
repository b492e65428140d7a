package com.im.imsdk.socket;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Abstract WebSocketClient base; subclasses supply the event callbacks.
 */
public abstract class SSLWebSocketClient extends WebSocketClient {

    /**
     * The message given to the constructor, sent once the socket is open: before that, send
     * throws because the socket is not connected.
     */
    private String openMessage;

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
            openMessage = message;
        }
    }

    /**
     * A subclass that overrides this calls super to send the constructor's message.
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (openMessage != null) {
            send(openMessage);
        }
    }

}
