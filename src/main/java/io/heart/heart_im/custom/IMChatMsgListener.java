package io.heart.heart_im.custom;

import com.hyphenate.EMMessageListener;

/**
 * Chat page listener for every message event of the IM client, forwarded by EMClientListener.
 */
public interface IMChatMsgListener extends EMMessageListener {
}
