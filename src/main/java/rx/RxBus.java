package rx;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The app-wide event bus. post hands an event to everyone subscribed at that moment; events are
 * not kept for later subscribers.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final FlowableProcessor<RxEvent> bus = PublishProcessor.<RxEvent>create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(RxEvent event) {
        bus.onNext(event);
    }

    /**
     * The events posted with this code from now on.
     */
    public Flowable<RxEvent> toFlowable(final int code) {
        return bus.filter(event -> event.getCode() == code).onBackpressureBuffer();
    }
}
