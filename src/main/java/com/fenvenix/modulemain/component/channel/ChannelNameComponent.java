package com.fenvenix.modulemain.component.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutChanenlNameBinding;
import com.fenvenix.modulemain.event.LabelEvent;
import com.fenvenix.modulemain.viewmodel.ChannelNameViewModel;

import io.heart.custom.architecture.ComponentBase;
import io.heart.custom.architecture.ComponentSimple;
import io.heart.custom.architecture.ModelEntry;
import io.heart.kit.origin.BaseApp;
import io.speak.mediator_bean.responsebean.ChannelBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Name layer of the create-room and rename sheets: one text field with a length counter. Every
 * text change posts LabelEvent, so CreateRoomDialog re-checks getName() and the labels.
 */
public class ChannelNameComponent extends ComponentSimple<LayoutChanenlNameBinding, ChannelNameViewModel>
{
    /**
     * Longest channel name; the room header sizes its text for names of up to 15 characters.
     */
    public static final int LIMIT = 15;

    public TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            binding.tvLimit.setText(s.length() + "/" + LIMIT);
            EventBus.getDefault().post(new LabelEvent());
        }
    };

    /**
     * Creates the component and runs init with the channel bean (null when creating a room).
     */
    public static ComponentBase newInstance(@NonNull FragmentActivity activity,
                                            @NonNull ViewGroup parent,
                                            @Nullable ChannelBean intentBean)
    {
        ComponentBase component = new ChannelNameComponent();
        component.init(activity, parent, intentBean);
        return component;
    }

    @Override
    public void init(@NonNull FragmentActivity activity, @NonNull ViewGroup parent, @Nullable Object... param)
    {
        super.init(activity, parent, param);
        if (mContext != null)
        {
            parent.addView(binding.getRoot());
        }
        binding.tvLimit.setText("0/" + LIMIT);
        binding.etName.addTextChangedListener(textWatcher);
    }

    /**
     * The text as typed, not trimmed; "" when empty, which the dialogs refuse.
     */
    public String getName()
    {
        return binding.etName.getText().toString();
    }

    /**
     * Fills the field (e.g. with the current name when renaming) and puts the cursor at its end.
     */
    public void setName(String name)
    {
        binding.etName.setText(name);
        binding.etName.setSelection(binding.etName.length());
    }

    @Override
    public int initContentView()
    {
        return R.layout.layout_chanenl_name;
    }

    @Override
    public int initVariableId()
    {
        return BR.viewModel;
    }

    @Override
    public ModelEntry initViewModel()
    {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(BaseApp.getInstance(), mActivity);
        return new ModelEntry<>("ChannelNameViewModel", ViewModelProviders.of(mActivity, factory).get(ChannelNameViewModel.class));
    }
}
