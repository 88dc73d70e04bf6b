/*
 * Running a task records its kind on the session. The thread it runs on is the caller's and is not
 * chosen here.
 */
package app.session;

/**
 * One task of a session, chosen by kind.
 */
public final class SessionTask implements Runnable {
    private final PlaybackSession session;
    private final int kind;

    public SessionTask(PlaybackSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.lastTask = kind;
    }
}
