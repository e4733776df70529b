/*
 * Builds the ViewModels for the main module's screens from one shared factory. Each one gets the
 * same Application, the activity recorded most recently and a data factory. Callers get the
 * factory through getInstance, which builds a single instance lazily under double-checked locking
 * and, on every call, stores the passed activity in a static field. A lifecycle observer added on
 * each call clears that field when the stored activity is destroyed, so the field follows the
 * latest live caller. ViewModelProvider then calls create, which runs a chain of class checks in a
 * fixed order and builds the first match, or throws for a class it does not list.
 */
package com.fenvenix.modulemain.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvenix.modulemain.viewmodel.AddQuestionViewModel;
import com.fenvenix.modulemain.viewmodel.AnswerHistoryViewModel;
import com.fenvenix.modulemain.viewmodel.AnswerListViewModel;
import com.fenvenix.modulemain.viewmodel.AnswerNotesViewModel;
import com.fenvenix.modulemain.viewmodel.AnswerViewModel;
import com.fenvenix.modulemain.viewmodel.AppUpdateViewModel;
import com.fenvenix.modulemain.viewmodel.ApplyTaskViewModel;
import com.fenvenix.modulemain.viewmodel.AvatarViewModel;
import com.fenvenix.modulemain.viewmodel.BillViewModel;
import com.fenvenix.modulemain.viewmodel.CallRecordViewModel;
import com.fenvenix.modulemain.viewmodel.CallViewModel;
import com.fenvenix.modulemain.viewmodel.CameraViewModel;
import com.fenvenix.modulemain.viewmodel.CertificationIntroViewModel;
import com.fenvenix.modulemain.viewmodel.CertificationViewModel;
import com.fenvenix.modulemain.viewmodel.ChangeChannelLabelViewModel;
import com.fenvenix.modulemain.viewmodel.ChangeChannelNameViewModel;
import com.fenvenix.modulemain.viewmodel.ChangeDescViewModel;
import com.fenvenix.modulemain.viewmodel.ChangeNameViewModel;
import com.fenvenix.modulemain.viewmodel.ChannelLabelViewModel;
import com.fenvenix.modulemain.viewmodel.ChannelNameViewModel;
import com.fenvenix.modulemain.viewmodel.ChannelQRCodeViewModel;
import com.fenvenix.modulemain.viewmodel.ChannelViewModel;
import com.fenvenix.modulemain.viewmodel.ChatViewModel;
import com.fenvenix.modulemain.viewmodel.CommonProblemViewModel;
import com.fenvenix.modulemain.viewmodel.ConversationViewModel;
import com.fenvenix.modulemain.viewmodel.ConvertTimeViewModel;
import com.fenvenix.modulemain.viewmodel.CreateRoomViewModel;
import com.fenvenix.modulemain.viewmodel.DeleteViewModel;
import com.fenvenix.modulemain.viewmodel.DiamondViewModel;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;
import com.fenvenix.modulemain.viewmodel.EvaluationViewModel;
import com.fenvenix.modulemain.viewmodel.FeedbackViewModel;
import com.fenvenix.modulemain.viewmodel.FollowViewModel;
import com.fenvenix.modulemain.viewmodel.GiftViewModel;
import com.fenvenix.modulemain.viewmodel.GreetRecordViewModel;
import com.fenvenix.modulemain.viewmodel.GreetViewModel;
import com.fenvenix.modulemain.viewmodel.GuideViewModel;
import com.fenvenix.modulemain.viewmodel.HeadsetViewModel;
import com.fenvenix.modulemain.viewmodel.HistoryChannelViewModel;
import com.fenvenix.modulemain.viewmodel.HomeViewModel;
import com.fenvenix.modulemain.viewmodel.ImageViewModel;
import com.fenvenix.modulemain.viewmodel.IncomeListViewModel;
import com.fenvenix.modulemain.viewmodel.IncomeViewModel;
import com.fenvenix.modulemain.viewmodel.IntroductionViewModel;
import com.fenvenix.modulemain.viewmodel.InviteCodeViewModel;
import com.fenvenix.modulemain.viewmodel.InviteFriendViewModel;
import com.fenvenix.modulemain.viewmodel.InviteListViewModel;
import com.fenvenix.modulemain.viewmodel.InviteSearchViewModel;
import com.fenvenix.modulemain.viewmodel.InviteShareViewModel;
import com.fenvenix.modulemain.viewmodel.InviteViewModel;
import com.fenvenix.modulemain.viewmodel.KickOutViewModel;
import com.fenvenix.modulemain.viewmodel.LoadingViewModel;
import com.fenvenix.modulemain.viewmodel.LoginCodeViewModel;
import com.fenvenix.modulemain.viewmodel.LoginPhoneViewModel;
import com.fenvenix.modulemain.viewmodel.LoginViewModel;
import com.fenvenix.modulemain.viewmodel.LoginWXViewModel;
import com.fenvenix.modulemain.viewmodel.MainFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.MainViewModel;
import com.fenvenix.modulemain.viewmodel.MatchLinkViewModel;
import com.fenvenix.modulemain.viewmodel.MatchSuccessViewModel;
import com.fenvenix.modulemain.viewmodel.MatchViewModel;
import com.fenvenix.modulemain.viewmodel.MessageViewModel;
import com.fenvenix.modulemain.viewmodel.MineViewModel;
import com.fenvenix.modulemain.viewmodel.MoreViewModel;
import com.fenvenix.modulemain.viewmodel.NearFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel;
import com.fenvenix.modulemain.viewmodel.NormalViewModel;
import com.fenvenix.modulemain.viewmodel.NoticeViewModel;
import com.fenvenix.modulemain.viewmodel.OnlineViewModel;
import com.fenvenix.modulemain.viewmodel.OrderMadeViewModel;
import com.fenvenix.modulemain.viewmodel.PayRecordViewModel;
import com.fenvenix.modulemain.viewmodel.PayResultViewModel;
import com.fenvenix.modulemain.viewmodel.PayViewModel;
import com.fenvenix.modulemain.viewmodel.PersonInfoViewModel;
import com.fenvenix.modulemain.viewmodel.PrivateCommitViewModel;
import com.fenvenix.modulemain.viewmodel.PrivateViewModel;
import com.fenvenix.modulemain.viewmodel.ProfileViewModel;
import com.fenvenix.modulemain.viewmodel.ProvinceViewModel;
import com.fenvenix.modulemain.viewmodel.PublishViewModel;
import com.fenvenix.modulemain.viewmodel.PublishedViewModel;
import com.fenvenix.modulemain.viewmodel.QAListViewModel;
import com.fenvenix.modulemain.viewmodel.QuestionDetailViewModel;
import com.fenvenix.modulemain.viewmodel.QuestionViewModel;
import com.fenvenix.modulemain.viewmodel.RankViewModel;
import com.fenvenix.modulemain.viewmodel.RechargeViewModel;
import com.fenvenix.modulemain.viewmodel.RecorderSendViewModel;
import com.fenvenix.modulemain.viewmodel.RedPackViewModel;
import com.fenvenix.modulemain.viewmodel.RemoveViewModel;
import com.fenvenix.modulemain.viewmodel.RuleViewModel;
import com.fenvenix.modulemain.viewmodel.SafeViewModel;
import com.fenvenix.modulemain.viewmodel.SampleWebViewModel;
import com.fenvenix.modulemain.viewmodel.ScanViewModel;
import com.fenvenix.modulemain.viewmodel.SearchViewModel;
import com.fenvenix.modulemain.viewmodel.SecertViewModel;
import com.fenvenix.modulemain.viewmodel.SettingViewModel;
import com.fenvenix.modulemain.viewmodel.SexSelectViewModel;
import com.fenvenix.modulemain.viewmodel.ShareImageViewModel;
import com.fenvenix.modulemain.viewmodel.ShareViewModel;
import com.fenvenix.modulemain.viewmodel.ShieldListViewModel;
import com.fenvenix.modulemain.viewmodel.SpeakToDialogViewModel;
import com.fenvenix.modulemain.viewmodel.SpeakToViewModel;
import com.fenvenix.modulemain.viewmodel.SplashViewModel;
import com.fenvenix.modulemain.viewmodel.SystemMessageViewModel;
import com.fenvenix.modulemain.viewmodel.TimeRecordViewModel;
import com.fenvenix.modulemain.viewmodel.TimeViewModel;
import com.fenvenix.modulemain.viewmodel.VideoViewModel;
import com.fenvenix.modulemain.viewmodel.WXCommitViewModel;
import com.fenvenix.modulemain.viewmodel.WalletViewModel;
import com.fenvenix.modulemain.viewmodel.WebviewFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.WithDrawDetailViewModel;
import com.fenvenix.modulemain.viewmodel.WithDrawViewModel;
import com.fenvenix.modulemain.viewmodel.WithdrawListViewModel;
import com.fenvenix.modulemain.viewmodel.speak.ChannelSwitchViewModel;
import com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.speak.MyFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakSettingViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakFragmentViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakTitleViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakUserViewModel;
import com.fenvenix.modulemain.viewmodel.speak.SpeakVolumeViewModel;

import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.mediator_http.app.Injection;

/**
 * Overrides NewInstanceFactory.create fully and never calls super, so the inherited reflective
 * no-argument construction is never used. Any ViewModel class left out of the chain in create
 * fails with IllegalArgumentException instead of being built by reflection. Building every
 * ViewModel through its constructor is what lets each one receive the three shared dependencies.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Holds the lazily built singleton. It is volatile so that a thread reading it outside the
     * lock in getInstance sees a fully built factory once the reference is non-null. The lint
     * suppression covers this static field holding a factory that keeps a context. Only
     * getInstance sets it and only destroyInstance clears it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MainViewModelFactory INSTANCE;

    /**
     * The Application given to the getInstance call that built the singleton, or to the
     * constructor. getInstance ignores the application argument on every later call. It is passed
     * unchanged to every ViewModel that create builds.
     */
    public final Application mApplication;

    /**
     * Static, so it is shared by every factory object, including ones built directly with the
     * constructor. It holds the activity from the most recent getInstance call until another call
     * replaces it or that activity is destroyed. It stays null if getInstance has never been
     * called. It is neither volatile nor guarded by the lock.
     */
    public static FragmentActivity mActivity;

    /**
     * Data factory shared by every ViewModel this object creates. For the singleton it comes from
     * Injection.provideBaseDataFactory, fetched once per build, so all ViewModels from one factory
     * object receive the same reference.
     */
    public final BaseDataFactory mBaseDataFactory;

    /**
     * Public constructor that bypasses the singleton. An object built here shares the static
     * mActivity with INSTANCE, but it neither updates that field nor registers a destroy observer.
     * Its ViewModels therefore get whatever activity the last getInstance call stored, or null if
     * there was none. Neither argument is checked: a null is stored and handed to every ViewModel
     * as it is.
     */
    public MainViewModelFactory(Application application, BaseDataFactory baseDataFactory) {
        mApplication = application;
        mBaseDataFactory = baseDataFactory;
    }

    /**
     * Stores the activity first, before the singleton check, so the stored activity changes on
     * every call even when INSTANCE already exists, while application is used only by the call
     * that builds the instance. Example: activity A calls getInstance, then activity B does. A
     * ViewModel created after that for A's ViewModelProvider is built with B, because create reads
     * the static field at creation time. Passing a null activity clears the stored activity and
     * registers no observer.
     */
    public static MainViewModelFactory getInstance(Application application, FragmentActivity activity) {
        // Written outside the lock and before the null check, so concurrent callers can overwrite
        // each other, and whichever write lands last is what create reads.
        mActivity = activity;
        // The guard is needed because clearOnDestroy dereferences the activity to reach its
        // lifecycle. Each call with the same activity adds one more observer. They all run the
        // same identity check, so the extra ones only repeat it.
        if (activity != null) {
            clearOnDestroy(activity);
        }
        // First, unlocked check: once INSTANCE is set, later calls return without taking the class
        // lock.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                // Second check, inside the lock. Two threads that both saw null before the lock
                // are serialised here: only the first to enter builds the factory, and the other
                // finds it set and skips construction.
                if (INSTANCE == null) {
                    // Injection is consulted only on this path, so the data factory is fetched
                    // once per singleton, or again after destroyInstance has reset INSTANCE.
                    INSTANCE = new MainViewModelFactory(application,
                            Injection.provideBaseDataFactory());
                }
            }
        }
        // Returns the same object to every caller until destroyInstance runs, whatever application
        // or activity each caller passed.
        return INSTANCE;
    }

    /**
     * Ties the stored activity to its lifecycle so the static field does not keep holding a
     * destroyed activity. The anonymous observer captures this particular activity, which is the
     * reference the identity check in onStateChanged compares against.
     */
    private static void clearOnDestroy(final FragmentActivity activity) {
        // Registration brings a new observer up to the lifecycle's current state. An observer
        // added while the activity is already started therefore gets the creation-side events at
        // once and still receives ON_DESTROY later. The check below ignores those replayed events.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // The identity check stops an older activity's destroy from wiping a newer one.
                // Example: A registers, then B registers and becomes mActivity. When A is
                // destroyed, mActivity is B rather than A, so nothing changes. When B is
                // destroyed, mActivity becomes null and stays null until the next getInstance
                // call. Every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY && mActivity == activity) {
                    mActivity = null;
                }
            }
        });
    }

    /**
     * Drops only the singleton reference. mActivity and its registered observers stay as they are,
     * and the next getInstance builds a new factory with a freshly provided data factory. Anything
     * still holding the old factory object keeps using it and its old data factory.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * ViewModelProvider calls this only when its store has no ViewModel for the requested key.
     * Each branch builds a new instance, and this factory keeps no cache of its own. The unchecked
     * cast to T is correct in every branch: isAssignableFrom(X.class) is true only when modelClass
     * is X or a supertype of X, so the new X is an instance of modelClass. Every ViewModel
     * receives the same three arguments, with the activity read from the static field at this
     * moment. A later change to mActivity does not reach an instance already built.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Branches are tested top to bottom and the first true check wins. Because the test is
        // modelClass.isAssignableFrom, a request for a supertype shared by several listed classes,
        // such as a common base class, gets whichever of them comes first, possibly EmptyViewModel
        // here. A request for an exact listed class reaches its own branch unless a subclass of it
        // is listed earlier. So a class's branch has to come before the branches of any of its
        // subclasses.
        if (modelClass.isAssignableFrom(EmptyViewModel.class)) {
            return (T) new EmptyViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(CreateRoomViewModel.class)) {
            return (T) new CreateRoomViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChannelLabelViewModel.class)) {
            return (T) new ChannelLabelViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MoreViewModel.class)) {
            return (T) new MoreViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(KickOutViewModel.class)) {
            return (T) new KickOutViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(RemoveViewModel.class)) {
            return (T) new RemoveViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(OnlineViewModel.class)) {
            return (T) new OnlineViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteListViewModel.class)) {
            return (T) new InviteListViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakSettingViewModel.class)) {
            return (T) new SpeakSettingViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakFragmentViewModel.class)) {
            return (T) new SpeakFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakTitleViewModel.class)) {
            return (T) new SpeakTitleViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakUserViewModel.class)) {
            return (T) new SpeakUserViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakVolumeViewModel.class)) {
            return (T) new SpeakVolumeViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteViewModel.class)) {
            return (T) new InviteViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChannelSwitchViewModel.class)) {
            return (T) new ChannelSwitchViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(NormalViewModel.class)) {
            return (T) new NormalViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChannelNameViewModel.class)) {
            return (T) new ChannelNameViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChangeChannelNameViewModel.class)) {
            return (T) new ChangeChannelNameViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChangeChannelLabelViewModel.class)) {
            return (T) new ChangeChannelLabelViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChangeNameViewModel.class)) {
            return (T) new ChangeNameViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChangeDescViewModel.class)) {
            return (T) new ChangeDescViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(FollowViewModel.class)) {
            return (T) new FollowViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(LoginCodeViewModel.class)) {
            return (T) new LoginCodeViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SystemMessageViewModel.class)) {
            return (T) new SystemMessageViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PersonInfoViewModel.class)) {
            return (T) new PersonInfoViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ShieldListViewModel.class)) {
            return (T) new ShieldListViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(NormalMultipleViewModel.class)) {
            return (T) new NormalMultipleViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(LoginPhoneViewModel.class)) {
            return (T) new LoginPhoneViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(LoginWXViewModel.class)) {
            return (T) new LoginWXViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ChannelViewModel.class)) {
            return (T) new ChannelViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(WebviewFragmentViewModel.class)) {
            return (T) new WebviewFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SampleWebViewModel.class)) {
            return (T) new SampleWebViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PrivateViewModel.class)) {
            return (T) new PrivateViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PrivateCommitViewModel.class)) {
            return (T) new PrivateCommitViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(AppUpdateViewModel.class)) {
            return (T) new AppUpdateViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(LoadingViewModel.class)) {
            return (T) new LoadingViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteSearchViewModel.class)) {
            return (T) new InviteSearchViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(NearFragmentViewModel.class)) {
            return (T) new NearFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ProvinceViewModel.class)) {
            return (T) new ProvinceViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(AvatarViewModel.class)) {
            return (T) new AvatarViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SecertViewModel.class)) {
            return (T) new SecertViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakToViewModel.class)) {
            return (T) new SpeakToViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteCodeViewModel.class)) {
            return (T) new InviteCodeViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PublishViewModel.class)) {
            return (T) new PublishViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PublishedViewModel.class)) {
            return (T) new PublishedViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(RecorderSendViewModel.class)) {
            return (T) new RecorderSendViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SexSelectViewModel.class)) {
            return (T) new SexSelectViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SpeakToDialogViewModel.class)) {
            return (T) new SpeakToDialogViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MatchFragmentViewModel.class)) {
            return (T) new MatchFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(GreetViewModel.class)) {
            return (T) new GreetViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MatchSuccessViewModel.class)) {
            return (T) new MatchSuccessViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(MatchLinkViewModel.class)) {
            return (T) new MatchLinkViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(GreetRecordViewModel.class)) {
            return (T) new GreetRecordViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(AnswerHistoryViewModel.class)) {
            return (T) new AnswerHistoryViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ShareViewModel.class)) {
            return (T) new ShareViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(AnswerListViewModel.class)) {
            return (T) new AnswerListViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(QuestionViewModel.class)) {
            return (T) new QuestionViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(ShareImageViewModel.class)) {
            return (T) new ShareImageViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteFriendViewModel.class)) {
            return (T) new InviteFriendViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(IntroductionViewModel.class)) {
            return (T) new IntroductionViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(InviteShareViewModel.class)) {
            return (T) new InviteShareViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(GuideViewModel.class)) {
            return (T) new GuideViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(HistoryChannelViewModel.class)) {
            return (T) new HistoryChannelViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(MyFragmentViewModel.class)) {
            return (T) new MyFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(NoticeViewModel.class)) {
            return (T) new NoticeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(HeadsetViewModel.class)) {
            return (T) new HeadsetViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ScanViewModel.class)) {
            return (T) new ScanViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ChannelQRCodeViewModel.class)) {
            return (T) new ChannelQRCodeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(DiamondViewModel.class)) {
            return (T) new DiamondViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(PayResultViewModel.class)) {
            return (T) new PayResultViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(PayRecordViewModel.class)) {
            return (T) new PayRecordViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(WalletViewModel.class)) {
            return (T) new WalletViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(WithDrawViewModel.class)) {
            return (T) new WithDrawViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(BillViewModel.class)) {
            return (T) new BillViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(WithDrawDetailViewModel.class)) {
            return (T) new WithDrawDetailViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(IncomeViewModel.class)) {
            return (T) new IncomeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(IncomeListViewModel.class)) {
            return (T) new IncomeListViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(IncomeListViewModel.class)) {
            return (T) new IncomeListViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(WithdrawListViewModel.class)) {
            return (T) new WithdrawListViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(RankViewModel.class)) {
            return (T) new RankViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(GiftViewModel.class)) {
            return (T) new GiftViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(RechargeViewModel.class)) {
            return (T) new RechargeViewModel(mApplication, mActivity, mBaseDataFactory);
        } else if (modelClass.isAssignableFrom(PayViewModel.class)) {
            return (T) new PayViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(CommonProblemViewModel.class)) {
            return (T) new CommonProblemViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(WXCommitViewModel.class)) {
            return (T) new WXCommitViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(RuleViewModel.class)) {
            return (T) new RuleViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(MatchViewModel.class)) {
            return (T) new MatchViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(TimeViewModel.class)) {
            return (T) new TimeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(CertificationIntroViewModel.class)) {
            return (T) new CertificationIntroViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(CertificationViewModel.class)) {
            return (T) new CertificationViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ApplyTaskViewModel.class)) {
            return (T) new ApplyTaskViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(EvaluationViewModel.class)) {
            return (T) new EvaluationViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ConvertTimeViewModel.class)) {
            return (T) new ConvertTimeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(OrderMadeViewModel.class)) {
            return (T) new OrderMadeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(RedPackViewModel.class)) {
            return (T) new RedPackViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(TimeRecordViewModel.class)) {
            return (T) new TimeRecordViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(CallRecordViewModel.class)) {
            return (T) new CallRecordViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(CallViewModel.class)) {
            return (T) new CallViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(SafeViewModel.class)) {
            return (T) new SafeViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(DeleteViewModel.class)) {
            return (T) new DeleteViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(MainFragmentViewModel.class)) {
            return (T) new MainFragmentViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(QuestionDetailViewModel.class)) {
            return (T) new QuestionDetailViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(AnswerNotesViewModel.class)) {
            return (T) new AnswerNotesViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(AnswerViewModel.class)) {
            return (T) new AnswerViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(QAListViewModel.class)) {
            return (T) new QAListViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(AddQuestionViewModel.class)) {
            return (T) new AddQuestionViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ConversationViewModel.class)) {
            return (T) new ConversationViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if(modelClass.isAssignableFrom(CameraViewModel.class)){
            return (T) new CameraViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if(modelClass.isAssignableFrom(ImageViewModel.class)){
            return (T) new ImageViewModel(mApplication, mActivity, mBaseDataFactory);
        }else if(modelClass.isAssignableFrom(VideoViewModel.class)){
            return (T) new VideoViewModel(mApplication, mActivity, mBaseDataFactory);
        }

        // An unlisted class fails here at creation instead of yielding null. The message carries
        // the fully qualified class name, which shows which ViewModel has to be added to the
        // chain. The exception propagates out of the ViewModelProvider.get call that asked for the
        // ViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * An instance method that returns the static field. Every factory object, whether the
     * singleton or one built with the constructor, reports the activity from the latest
     * getInstance call. It returns null once that activity has been destroyed, after a call with a
     * null activity, or when none was ever stored.
     */
    public  FragmentActivity getmActivity() {
        return mActivity;
    }

    /**
     * Returns this object's own data factory, the same reference it passes to every ViewModel it
     * creates.
     */
    public BaseDataFactory getmBaseDataFactory() {
        return mBaseDataFactory;
    }

}
