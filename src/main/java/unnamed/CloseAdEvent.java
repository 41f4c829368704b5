package unnamed;

/**
 * Posted through EventBus when a natural-channel user closes or reopens ads.
 */
public class CloseAdEvent {
    private final boolean close;

    public CloseAdEvent(boolean close) {
        this.close = close;
    }

    public boolean isClose() {
        return close;
    }
}
