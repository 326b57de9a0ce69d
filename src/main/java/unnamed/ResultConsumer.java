/*
 * Forwards each accepted result to RequestManager.dispatch together with the owner, callback and
 * the id of the key captured at construction. The object passed in must be a Response.Result or
 * the cast throws ClassCastException.
 */
package unnamed;

public final class ResultConsumer implements Consumer<Object> {
    public final RequestManager owner;
    public final RequestManager.Callback callback;
    public final RequestManager.Key key;

    public ResultConsumer(RequestManager owner, RequestManager.Callback callback, RequestManager.Key key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        RequestManager.dispatch(this.owner, (Response.Result) obj, this.callback, this.key.id());
    }
}
