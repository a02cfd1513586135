/*
 * Builds and searches media-session play queues. It makes a one-item queue from a track's
 * metadata, finds a position by media id or by queue id, and bounds-checks a queue index.
 */
package com.ralnozo.fans.view.audio.media.utils;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to help on queue related tasks.
 */
public class QueueHelper {

    public static List<QueueItem> getPlayingQueue(MediaMetadataCompat mediaMetadata) {
        List<QueueItem> queue = new ArrayList<QueueItem>();
        // The single item takes queue id 0, which the queue-id lookup below would find at index 0.
        queue.add(new QueueItem(mediaMetadata.getDescription(), 0));
        return queue;
    }

    public static int getMusicIndexOnQueue(Iterable<QueueItem> queue, String music_id) {
        int index = 0;
        for (QueueItem item : queue) {
            if (music_id.equals(item.getDescription().getMediaId())) {
                return index;
            }
            index++;
        }

        // -1 means no item matched, and isIndexPlayable rejects it.
        return -1;
    }

    public static int getMusicIndexOnQueue(Iterable<QueueItem> queue, long queueId) {
        int index = 0;
        for (QueueItem item : queue) {
            if (queueId == item.getQueueId()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean isIndexPlayable(int index, List<QueueItem> queue) {
        return (queue != null && index >= 0 && index < queue.size());
    }
}
