/*
 * Drives the room owner's settings dialog against the stub server. The first test renames the
 * channel and then picks a job label, and checks that the room header, the still-open settings
 * dialog and the server's channel record agree. The second test sets up a follow, a member and a
 * blocked user, then checks that the block list, the transfer list and the invite list each load
 * them. Both tests open the settings through the title component's settings image and then find
 * each child dialog by its class once its button is tapped.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.component.speak.SpeakTitleComponent;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.databinding.LayoutSpeakTitleBinding;
import com.fenvenix.modulemain.databinding.LayoutSpeakUserBinding;
import com.fenvenix.modulemain.fragment.RoomTestBase;
import com.fenvenix.modulemain.fragment.SpeakFragment;

import io.speak.mediator_bean.requestbean.FollowRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubserver.Channels;

/**
 * The host renames and relabels the channel from the room's settings; the room shows the change.
 */
public class SpeakSettingDialogTest extends RoomTestBase {

    /**
     * Collects the label text of each child in order. Every child must hold a TextView under the
     * label id, or the lookup returns null and the call on it throws.
     */
    private static List<String> labels(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i).findViewById(R.id.tv_label)).getText().toString());
        }
        return texts;
    }

    @Test
    public void renamingAndRelabellingShowInTheRoom() {
        openMain("13800000001", "Alice");
        SpeakFragment room = enterOwnChannel("旧名字");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        // The room's components are read by position: index 0 is the title and index 1 the user
        // area. If the component order changes, these casts break.
        SpeakTitleComponent title = (SpeakTitleComponent) room.viewModel.mComponents.get(0);
        SpeakUserComponent users = (SpeakUserComponent) room.viewModel.mComponents.get(1);
        ((LayoutSpeakTitleBinding) title.binding).imageSetting.performClick();
        SpeakSettingDialog settings = dialog(SpeakSettingDialog.class);

        // The rename dialog opens over the settings dialog, which stays open so its name view can
        // be checked after the rename.
        settings.binding.speakChannelChangeButton.performClick();
        ChangeChannelNameDialog rename = dialog(ChangeChannelNameDialog.class);
        ((ChannelNameComponent) rename.viewModel.mComponents.get(0)).setName("新名字");
        rename.binding.tvOk.performClick();
        // Waits on the room's own name view, because it changes only after the server round trip.
        // Once it does, the server record and the settings dialog are checked directly.
        waitUntil("renamed", () -> "新名字".equals(((LayoutSpeakUserBinding) users.binding).speakingRoomname.getText().toString()));
        assertEquals("新名字", c.name);
        assertEquals("新名字", settings.binding.speakChannelName.getText().toString());

        // Without this pause, the label button's click would fall in the same second as the rename
        // click and be ignored.
        runFor(1000); // the settings' buttons take one tap a second
        settings.binding.speakTagChangeButton.performClick();
        ChangeChannelLabelDialog relabel = dialog(ChangeChannelLabelDialog.class);
        ChannelLabelComponent labels = (ChannelLabelComponent) relabel.viewModel.mComponents.get(0);
        // The label list loads asynchronously, and position 1 can only be chosen once at least two
        // entries exist.
        waitUntil("labels", () -> labels.workAdapter.getData().size() > 1);
        // Calls the adapter's listener with position 1 instead of tapping a row, so the choice
        // does not depend on rows being laid out. The assertions below expect that entry to be the
        // job label.
        labels.workAdapter.getOnItemClickListener().onItemClick(labels.workAdapter, labels.binding.rvWork, 1);
        relabel.binding.tvCommit.performClick();
        waitUntil("relabelled", () -> labels(settings.binding.flLabel).contains("程序员"));
        assertEquals("程序员", c.tag.job);
        // A successful commit closes the label dialog by itself.
        assertTrue(dialogGone(relabel));
    }

    @Test
    public void theBlockTransferAndInviteListsFillWhenOpened() {
        openMain("13800000001", "Alice");
        String bob = other("13800000002", "Bob");
        String cy = other("13800000003", "Cy");
        // This follow, the only one set up here, is what puts Bob first in the invite list checked
        // at the end.
        api(token(), "POST", "user/follow/change", new FollowRequestBean(id(bob), 1));
        SpeakFragment room = enterOwnChannel("深夜电台");
        Channels.Channel c = server.channels.channelOf(me.getUserId());
        // Bob joins as a member so the transfer list has someone to offer.
        enterAs(bob, c);
        // Cy is blocked directly on the server record, with no request from the app.
        c.blocked.add(id(cy));
        LayoutSpeakTitleBinding title = (LayoutSpeakTitleBinding) ((SpeakTitleComponent) room.viewModel.mComponents.get(0)).binding;
        tap(title.imageSetting);
        SpeakSettingDialog settings = dialog(SpeakSettingDialog.class);

        tap(settings.binding.speakSettingShieldButton);
        ShieldListDialog blocked = dialog(ShieldListDialog.class);
        // The condition passes only once the first row has a view holder, which means the list has
        // been bound and laid out.
        waitUntil("the block list", () -> frame() && blocked.binding.rvShield.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Cy", blocked.mAdapter.getData().get(0).getUserName());

        tap(settings.binding.speakChannelSwitchButton);
        ChannelSwitchDialog transfer = dialog(ChannelSwitchDialog.class);
        waitUntil("the members", () -> frame() && transfer.binding.channelRecycler.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Bob", transfer.mAdapter.getData().get(0).getUser().getUserName());

        tap(title.imageShare);
        InviteListDialog invite = dialog(InviteListDialog.class);
        // Waits for a holder at position 1 while the checked friend is at data index 0, so the
        // list must show at least two rows before the check.
        waitUntil("the friends", () -> frame() && invite.binding.rvInvite.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Bob", invite.mAdapter.getData().get(0).getUserName());
    }

    /**
     * Runs queued work before reading isAdded, because a dismissal is committed to the fragment
     * manager asynchronously and may still be pending.
     */
    private static boolean dialogGone(androidx.fragment.app.DialogFragment d) {
        idle();
        return !d.isAdded();
    }
}
