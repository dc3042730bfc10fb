// Stand-in for a handler-backed message loop (messageloop.MessageLoop): the handler messages go to, and a running flag read under lock.
package messageloop;

import android.os.Handler;

public final class MessageLoop {
    public final Object lock = new Object();
    public boolean running;
    public final Handler handler;

    public MessageLoop(Handler handler) {
        this.handler = handler;
    }
}
