/*
 * Event whose source is the ServerSession it came from and which carries a ServerRequest.
 * getSession casts the source back, so it relies on the constructor having stored a session.
 */
package unnamed;

import java.util.EventObject;

public class RequestEvent extends EventObject {

    public RequestEvent(ServerSession session, ServerRequest request) {
        super(session);
        this.request = request;
    }

    public ServerSession getSession() {
        return (ServerSession) super.getSource();
    }

    public ServerRequest getRequest() {
        return request;
    }

    public ServerRequest request;
}
