package me.elrelix.cardswipelayout;

/**
 * the config of the card swipe layout
 */

public interface CardConfig {
    // the max visible item count except the buffer item
    int maxShowCount = 3;
    //the scale of the two item gap, default ten percent
    float scaleGap = 0.1f;
    // the translateY of the two item gap
    int transYGap = 14;
    // the rotation of the card
    float rotationDegrees = 15f;
    // the initial adapter position of visible item which on top
    int initialPosition = 1;
    // the initial count of the visible item except the buffer item
    int visibleItemCount = maxShowCount + 1;
    // the item count of the adapter, based on the initialPosition
    int bufferCount = initialPosition + maxShowCount + 4;
    // the move distance of one item to swipe
    int swipeStep = 1;
    // the cache size
    int cacheCount = 4;
}
