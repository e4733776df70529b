/*
 * Checks the create-channel sheet against empty names. The sheet is opened from the channel page,
 * and its name and label components are taken by position from the view model's component list.
 * The first label is picked, then an empty name and a whitespace-only name are tried. The empty
 * name keeps the commit button disabled. The whitespace name enables it, but submitting shows a
 * refusal toast, leaves the sheet open and creates no channel for the user.
 */
package com.fenvenix.modulemain.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvenix.modulemain.component.channel.ChannelLabelComponent;
import com.fenvenix.modulemain.component.channel.ChannelNameComponent;
import com.fenvenix.modulemain.fragment.ChannelFragment;
import com.fenvenix.modulemain.fragment.RoomTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A channel needs a name: the sheet keeps its button off without one, and the server refuses a
 * blank one.
 */
public class CreateRoomDialogTest extends RoomTestBase {

    @Test
    public void anEmptyChannelNameIsRefused() {
        openMain("13800000001", "Alice");
        ChannelFragment channels = host(ChannelFragment.newInstance());
        channels.binding.ivGohome.performClick();
        CreateRoomDialog create = dialog(CreateRoomDialog.class);
        ChannelNameComponent name = (ChannelNameComponent) create.viewModel.mComponents.get(0);
        ChannelLabelComponent labels = (ChannelLabelComponent) create.viewModel.mComponents.get(1);
        // The label rows load after the sheet opens, so row 0 can only be clicked once the adapter
        // holds data.
        waitUntil("labels", () -> labels.workAdapter.getData().size() > 0);
        labels.workAdapter.getOnItemClickListener().onItemClick(labels.workAdapter, labels.binding.rvWork, 0);
        name.setName("");
        assertFalse(create.binding.tvCommit.isEnabled());

        name.setName("   ");
        // Whitespace passes the sheet's own check, so the refusal checked below has to come back
        // from the server.
        assertTrue(create.binding.tvCommit.isEnabled());
        create.binding.tvCommit.performClick();
        waitUntil("refused", () -> ShadowToast.showedToast("频道名不能为空"));
        assertTrue(create.isAdded());
        assertNull(server.channels.channelOf(me.getUserId()));
    }
}
