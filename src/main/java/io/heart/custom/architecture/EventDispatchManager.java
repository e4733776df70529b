/*
 * Holds back EventBus posts while the owner is paused and replays them on resume.
 * postEventWithAllStay queues every event in order, while postEventWithLastOneStay keeps only the
 * latest one and overwrites any earlier held event. activityResume first drains the queue, then
 * posts the single held event.
 */
package io.heart.custom.architecture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventDispatchManager {

    public boolean mInteractionStoped;

    @Nullable
    public List<Object> mWaitPostEvents;
    @Nullable
    public Object mWaitPostEvent;

    public void activityPause() {
        mInteractionStoped = true;
    }

    public void activityResume() {
        mInteractionStoped = false;

        if (mWaitPostEvents != null && !mWaitPostEvents.isEmpty()) {
            Iterator<Object> iterator = mWaitPostEvents.iterator();
            // The flag is checked again before each event: a subscriber that pauses the manager
            // during delivery stops the drain, and the rest stay queued for the next resume.
            while (iterator.hasNext() && !mInteractionStoped) {
                Object event = iterator.next();
                EventBus.getDefault().post(event);
                // Removed only after posting, so an event leaves the queue once it has been
                // delivered.
                iterator.remove();
            }
        }

        if (!mInteractionStoped && mWaitPostEvent != null) {
            EventBus.getDefault().post(mWaitPostEvent);
            mWaitPostEvent = null;
        }
    }

    public boolean interactionStoped() {
        return mInteractionStoped;
    }


    public void postEventWithAllStay(@NonNull Object event) {
        if (mInteractionStoped) {
            if (mWaitPostEvents == null) mWaitPostEvents = new ArrayList<>();
            mWaitPostEvents.add(event);
        } else {
            EventBus.getDefault().post(event);
        }
    }

    public void postEventWithLastOneStay(@NonNull Object event) {
        if (mInteractionStoped) {
            mWaitPostEvent = event;
        } else {
            EventBus.getDefault().post(event);
        }
    }

}
