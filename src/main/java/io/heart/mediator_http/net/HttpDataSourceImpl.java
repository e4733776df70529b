/*
 * Wraps every remote call behind one process-wide object. Each method asks RetrofitFactory for the
 * Retrofit set up under index 0, creates the IMusicService proxy, calls one service method, and
 * subscribes a NetObserver that reports back through the caller's RequestHandler. Arguments become
 * request data on the calling thread: they are passed through as strings and maps, serialized with
 * JsonHelper.getPostBody, or packed into multipart parts. The network exchange itself runs on the
 * RxJava IO scheduler, and results come back on the Android main thread. The handler first
 * receives the subscription's Disposable, then either the response wrapper or an error message.
 * The only shared state is the singleton reference and its UploadComponent, and
 * requestChangeFollow is the one method that also posts an EventBus event.
 */
package io.heart.mediator_http.net;

import android.text.TextUtils;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.http.HttpException;
import io.heart.http.JsonHelper;
import io.heart.http.NetObserver;
import io.heart.http.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.speak.mediator_bean.event.IMFollowEvent;
import io.speak.mediator_bean.requestbean.AcceptQuestionRequestBean;
import io.speak.mediator_bean.requestbean.AddQnaRequestBean;
import io.speak.mediator_bean.requestbean.CheckCodeRequestBean;
import io.speak.mediator_bean.requestbean.CheckMatchRequestBean;
import io.speak.mediator_bean.requestbean.CheckTextRequestBean;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.requestbean.EditRequestBean;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.requestbean.GiveRequestBean;
import io.speak.mediator_bean.requestbean.HeadSetRequestBean;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.InviteRequestBean;
import io.speak.mediator_bean.requestbean.LockRequestBean;
import io.speak.mediator_bean.requestbean.LoginRequestBean;
import io.speak.mediator_bean.requestbean.LoginThirdRequestBean;
import io.speak.mediator_bean.requestbean.MarkDeleteRequestBean;
import io.speak.mediator_bean.requestbean.MatchSwitchRequestBean;
import io.speak.mediator_bean.requestbean.MicActionRequestBean;
import io.speak.mediator_bean.requestbean.MicDurationRequestBean;
import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.requestbean.OrderidRequestBean;
import io.speak.mediator_bean.requestbean.PhoneCheckRequestBean;
import io.speak.mediator_bean.requestbean.PhoneRequestBean;
import io.speak.mediator_bean.requestbean.PlatformRequestBean;
import io.speak.mediator_bean.requestbean.PublishRequestBean;
import io.speak.mediator_bean.requestbean.PurposeRequestBean;
import io.speak.mediator_bean.requestbean.ReplyIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomUserIdRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.requestbean.SettingInfoRequestBean;
import io.speak.mediator_bean.requestbean.SpeakHelloAcceptBean;
import io.speak.mediator_bean.requestbean.StarRequestBean;
import io.speak.mediator_bean.requestbean.StatusRequestBean;
import io.speak.mediator_bean.responsebean.ChangeFollowBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.CheckTextBean;
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.EditChannelBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.InviteCodeBean;
import io.speak.mediator_bean.responsebean.LabelListBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.MemberBean;
import io.speak.mediator_bean.responsebean.MessageBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.PhoneBean;
import io.speak.mediator_bean.responsebean.ProvinceBean;
import io.speak.mediator_bean.responsebean.StatusBean;
import io.speak.mediator_bean.responsebean.SystemMessageBean;
import io.speak.mediator_bean.responsebean.ThridLoginBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;
import io.speak.mediator_bean.responsebean.VoiceBean;
import io.speak.mediator_bean.responsebean.WXAccountBean;
import io.speak.mediator_bean.responsebean.WXInviteBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HttpDataSourceImpl implements HttpDataSource {
  /**
   * Every method passes this same index to RetrofitFactory.getRetrofit, so all requests share one
   * Retrofit setup. Changing the value retargets every call in the class at once; no method can
   * choose a different index on its own.
   */
  private static final int BASE_URL_INDEX = 0;

  /**
   * The volatile modifier is what makes the double-checked locking in getInstance sound: without
   * it, a thread could see a non-null reference to an object whose constructor has not finished.
   * The field is public, so other code can read or overwrite it without going through getInstance.
   */
  public static volatile HttpDataSourceImpl INSTANCE;

  /**
   * Built together with each instance. After destroyInstance, the next getInstance call creates a
   * new instance with a new UploadComponent, while any caller still holding the old instance keeps
   * using the old component.
   */
  public UploadComponent uploadComponent = new UploadComponent();

  /**
   * This only drops the static reference. Requests already in flight keep running, because their
   * observers capture only their own handler and never read INSTANCE. It is not synchronized, so a
   * getInstance racing with it may return either the old object or a newly built one.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  public static HttpDataSourceImpl getInstance() {
    // This first, unlocked check lets every call after the first creation return without taking
    // the class lock.
    if (INSTANCE == null) {
      synchronized (HttpDataSourceImpl.class) {
        // This second check runs under the lock. Two threads that both saw null at the first check
        // queue here; the second one finds the field already set and does not build another
        // instance.
        if (INSTANCE == null) {
          INSTANCE = new HttpDataSourceImpl();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Sets the pattern that every request method below follows: build the call, subscribe, and route
   * three callbacks to the handler. The method returns once the subscription is set up, and the
   * handler hears the outcome later on the main thread. Two calls issue two independent requests,
   * each handing its own Disposable to the handler; nothing here merges or de-duplicates them.
   */
  @Override
  public void requestBanner(RequestHandler handler) {
    // The Retrofit lookup, proxy creation and call construction all run on the caller's thread.
    // subscribeOn moves the subscription, and with it the HTTP exchange, onto the IO pool.
    // observeOn then delivers every callback below on the Android main thread, which is what lets
    // handlers touch views directly.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBanner()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          // Only the exception's message text reaches the handler. Anything else the HttpException
          // carries is dropped here, and the string may be null if the exception was created
          // without a message.
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Under subscribeOn, RxJava calls onSubscribe synchronously on the subscribing thread.
            // The Disposable is therefore in the handler's hands before this method returns, which
            // is what allows the request to be disposed before any response arrives.
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            // The whole HeartBaseResponse wrapper is passed on, not just its payload, and nothing
            // here checks its result code. A response the server marks as failed is still
            // delivered through onSucceed if it reaches onNext. Only a null value is dropped
            // without any callback.
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends no request data: the service method is called without arguments. The raw
   * HeartBaseResponse type means the handler must read and cast the payload itself. Like every
   * method here, it returns nothing to the caller and does not wait for the result.
   */
  @Override
  public void requestLaunchScreen(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLaunchScreen()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Argument-free fetch routed exactly like requestBanner. Because the response type is raw, this
   * call site does not pin down the payload's shape; only the handler's reading of it does.
   */
  @Override
  public void requestHotRank(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestHotRank()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Issues requestRichRank with no parameters. Each call creates its own subscription, so a caller
   * that refreshes repeatedly hands one more Disposable to its handler per call.
   */
  @Override
  public void requestRichRank(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestRichRank()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * This no-argument overload is typed to a single ChannelBean payload. The HashMap overload
   * further down sends query data and delivers an untyped response. Java picks the overload by
   * argument list, so passing a map reaches a different service method.
   */
  @Override
  public void requestRecommend(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestRecommend()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ChannelBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ChannelBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Fetches through requestConfig with no input. requestConfigByName further down sends a tag
   * string to a separate service method, so the two results are not interchangeable at the call
   * site.
   */
  @Override
  public void requestConfig(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestConfig()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless call. The handler receives the response wrapper on the main thread, or the
   * error's message text when NetObserver reports a failure through onError.
   */
  @Override
  public void requestGiftList(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestGiftList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Another argument-free request. Nothing in this class caches responses, so every call goes to
   * the network through a freshly created service proxy.
   */
  @Override
  public void requestBonus(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBonus()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Calls requestDiamond without arguments. The result is not stored anywhere in this object, so a
   * caller that needs it later must keep it from its handler's onSucceed.
   */
  @Override
  public void requestDiamond(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestDiamond()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Hands the caller's HashMap straight to the service method as the only request data; this class
   * neither adds nor checks entries. The reference is passed as is, so the caller should not keep
   * altering the same map while the request may still be pending.
   */
  @Override
  public void requestConsume(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestConsume(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Argument-free request with raw response typing. Errors and successes follow the same
   * single-callback path as every other method; there is no retry here.
   */
  @Override
  public void requestTopRank(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestTopRank()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends three separate values rather than a map. lat is a String and count an int, and neither
   * is checked, so a count of 0 or a negative number goes out as given. The payload is typed as a
   * list of ChannelBean, the same shape requestNearChannel and requestRecommendList deliver.
   */
  @Override
  public void requestNearList(String lat, int count, String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestNearList(lat, count, type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ChannelBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ChannelBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Reads through requestSettingInfo with no arguments. The write side is requestSetting below,
   * and neither method passes data to the other or caches it.
   */
  @Override
  public void requestSettingInfo(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSettingInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * JsonHelper.getPostBody runs on the caller's thread before the Rx chain exists, so any
   * exception it throws propagates out of this method rather than reaching handler.onError. Inside
   * onNext, the parameter named bean is the response and shadows the request bean.
   */
  @Override
  public void requestSetting(SettingInfoRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSetting(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to a String payload, like requestMsgboardUnread. The method clears no state of its own:
   * the singleton and its UploadComponent survive, and dropping the instance takes a separate
   * destroyInstance call.
   */
  @Override
  public void requestLogoff(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLogoff()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<String>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<String> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends FeedbackRequestBean as a JSON body. The bean is only read to build the body; nothing
   * from the response is written back into it.
   */
  @Override
  public void requestFeedback(FeedbackRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestFeedback(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Query map in, list of UserInfoBean out. The same payload type comes from requestFollowList,
   * requestFansList, requestInviteList, requestSearchUser and the map overload of
   * requestChannelOnline, so one list handler can serve all of them.
   */
  @Override
  public void requestBlockList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBlockList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Takes a DeviceRegisterBean, a class from the response bean package, and serializes it as the
   * request body. That class's fields therefore define what this request sends.
   */
  @Override
  public void requestDevicesRegister(DeviceRegisterBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestDevicesRegister(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Builds the query map here instead of taking one: the caller supplies only version, and channel
   * and plat are fixed at "1". For version "2.3.0" the map holds version=2.3.0, channel=1 and
   * plat=1. HashMap iteration order is unspecified, so nothing may depend on parameter order. The
   * service method called is getAppVersion, not a same-named one.
   */
  @Override
  public void requestAppVersion(String version, RequestHandler handler) {
    HashMap<String, String> map = new HashMap<>();
    // The value is stored unchecked, so a null version becomes a null map value that the service
    // method receives as is.
    map.put("version", version);
    map.put("channel", "1");
    map.put("plat", "1");
    // A new map is created on every call, so concurrent version checks never share or overwrite
    // each other's parameters.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .getAppVersion(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<HeartUpdateBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<HeartUpdateBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts StatusRequestBean as JSON. The onNext parameter shadows the request bean, so the request
   * object is not reachable inside these callbacks by that name.
   */
  @Override
  public void requestAppStatus(StatusRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAppStatus(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts a PlatformRequestBean and forwards the raw reply. No timestamp is taken around the call,
   * so a caller relating the reply to its own clock has to record its send time itself.
   */
  @Override
  public void requestServerTime(PlatformRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestServerTime(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The only method here whose name starts with get rather than request. It takes no input and is
   * typed to a list of ProvinceBean.
   */
  @Override
  public void getCityList(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .getCityList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ProvinceBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ProvinceBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends PhoneRequestBean through requestCode. The follow-up requestCheckCode takes a different
   * bean type, CheckCodeRequestBean, and this class does not link the two calls.
   */
  @Override
  public void requestCode(PhoneRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCode(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts CheckCodeRequestBean. Whatever the server says about the code is only in the forwarded
   * wrapper; this method keeps no verification state.
   */
  @Override
  public void requestCheckCode(CheckCodeRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckCode(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts LoginThirdRequestBean and types the payload as ThridLoginBean. requestBindThird sends
   * the same request bean type but expects UserInfoBean back, so the two calls' handlers cannot
   * read the payload the same way.
   */
  @Override
  public void requestLoginWX(LoginThirdRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLoginWX(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ThridLoginBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ThridLoginBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Reuses LoginThirdRequestBean as its body, as requestLoginWX does, but goes through
   * requestBindThird and is typed to UserInfoBean.
   */
  @Override
  public void requestBindThird(LoginThirdRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBindThird(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<UserInfoBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<UserInfoBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Takes LoginRequestBean, the same type requestLogin sends, yet expects UserInfoBean rather than
   * LoginBean. The difference lies only in the service method and the payload type.
   */
  @Override
  public void requestBindPhone(LoginRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBindPhone(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<UserInfoBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<UserInfoBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts LoginRequestBean and types the reply as LoginBean. Nothing from a successful login is
   * stored in this class; persisting any of it is left to the handler.
   */
  @Override
  public void requestLogin(LoginRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLogin(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<LoginBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<LoginBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends no body at all, unlike requestLogin. Whatever identifies the user has to come from the
   * Retrofit setup behind index 0, since this method adds nothing. The payload type matches
   * requestLogin.
   */
  @Override
  public void requestAutoLogin(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAutoLogin()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<LoginBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<LoginBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts IDRequestBean and expects a ChannelBean. The same request bean type is used by
   * requestOutSingleChat, requestEnterChannel, requestDeleteChannel and requestEnterSingleChat,
   * each through a different service method.
   */
  @Override
  public void requestOutChannel(IDRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestOutChannel(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ChannelBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ChannelBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes userId as a single string argument; an empty or null id is not filtered here and
   * reaches the service method unchanged.
   */
  @Override
  public void requestHostInfo(String userId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestHostInfo(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts GiveRequestBean. The handler receives no confirmation beyond the forwarded wrapper, and
   * nothing here changes local balances or state.
   */
  @Override
  public void requestGive(GiveRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestGive(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Query map in, list of UserInfoBean out, the same shape requestFansList delivers. Any paging
   * keys the caller puts into the map go through untouched.
   */
  @Override
  public void requestFollowList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestFollowList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Mirrors requestFollowList with a different service method. The map is forwarded as is, so the
   * caller controls any paging or filter keys.
   */
  @Override
  public void requestFansList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestFansList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The one method whose onNext does more than forward. After a response with result code 0 it
   * posts an IMFollowEvent, and only then calls onSucceed. A non-zero code skips the event but
   * still reaches onSucceed, so the handler must check the code itself.
   */
  @Override
  public void requestChangeFollow(FollowRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChangeFollow(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ChangeFollowBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          // The response parameter is named response rather than bean so that bean, two lines
          // down, still refers to the request bean captured from the enclosing method.
          @Override
          public void onNext(HeartBaseResponse<ChangeFollowBean> response) {
            if (response != null) {
              // Let the IM side know the follow state of this user changed
              if (response.getResultCode() == 0) {
                // getUserId is read when the response arrives, not when the request was sent. If
                // the caller changes the same FollowRequestBean in between, the event carries the
                // new value. The post happens on the main thread, because it runs after observeOn.
                EventBus.getDefault().post(new IMFollowEvent(bean.getUserId()));
              }
              // Runs after the EventBus post, so event subscribers notified synchronously see the
              // change before the handler does.
              handler.onSucceed(response);
            }
          }
        });
  }

  /**
   * Forwards the caller's query map and types the payload as a list of UserInfoBean. This class
   * adds no parameters of its own.
   */
  @Override
  public void requestInviteList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInviteList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends the code string as the only argument. An empty string is not rejected here, so any such
   * check has to happen in the caller.
   */
  @Override
  public void requestInviteCode(String code, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInviteCode(code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless request with raw response typing. Compared with requestInviteCode, it sends no
   * code and relies on whatever the Retrofit setup already adds.
   */
  @Override
  public void requestInviteFriend(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInviteFriend()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes a query map through to requestAvatars. The untyped response leaves the handler to
   * interpret the returned data.
   */
  @Override
  public void requestAvatars(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAvatars(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts HeadSetRequestBean as JSON. The response is not used to update anything locally; the
   * caller refreshes its own view of the data through the handler.
   */
  @Override
  public void requestHeadSet(HeadSetRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestHeadSet(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards a query map to requestOnlineHost. The result changes with the server's state at
   * request time, and nothing here repeats or polls the call.
   */
  @Override
  public void requestOnlineHost(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestOnlineHost(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts IDRequestBean through requestOutSingleChat, the counterpart of requestEnterSingleChat,
   * which takes the same bean type. Calling the two in the right order is up to the caller.
   */
  @Override
  public void requestOutSingleChat(IDRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestOutSingleChat(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The String overload: the channel id goes as a single argument, and the payload is typed as one
   * OnlineMemberBean. The map overload just below delivers a list of UserInfoBean instead, so the
   * argument type decides both the service method and the result shape.
   */
  @Override
  public void requestChannelOnline(String channelId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChannelOnline(channelId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<OnlineMemberBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<OnlineMemberBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The HashMap overload of requestChannelOnline, typed to a list of UserInfoBean. Because the map
   * can carry paging keys, this variant suits incremental loading; the String variant cannot
   * receive extra parameters.
   */
  @Override
  public void requestChannelOnline(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChannelOnline(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to a LinkedList of MemberBean, the only LinkedList payload in this class. Handlers must
   * declare that exact generic shape to use the payload without casting.
   */
  @Override
  public void requestChannelMember(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChannelMember(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<LinkedList<MemberBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<LinkedList<MemberBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes userId as a single string argument and forwards the untyped reply. No per-user result
   * is cached, so each call hits the network.
   */
  @Override
  public void requestSingleChatInfo(String userId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSingleChatInfo(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to a String payload, so any count in the reply arrives as text and parsing it is the
   * handler's job.
   */
  @Override
  public void requestMsgboardUnread(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMsgboardUnread()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<String>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<String> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to UnreadBean, unlike requestMsgboardUnread, which yields a String. The two are separate
   * service methods and are not combined here.
   */
  @Override
  public void requestUnRead(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestUnRead()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<UnreadBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<UnreadBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts RoomUserIdRequestBean and expects an InviteCodeBean payload. requestInviteWX sends a
   * RoomIdRequestBean to a different service method and expects WXInviteBean.
   */
  @Override
  public void requestInviteApp(RoomUserIdRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInviteApp(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<InviteCodeBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<InviteCodeBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts InviteRequestBean with raw response typing. The handler gets no invite-specific type and
   * must read the payload generically.
   */
  @Override
  public void requestInvite(InviteRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInvite(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Query map in, list of ChannelBean out. Unlike requestNearList, the caller chooses the
   * parameter names by building the map itself.
   */
  @Override
  public void requestNearChannel(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestNearChannel(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ChannelBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ChannelBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts RoomIdRequestBean and types the reply as WXInviteBean. Only the request data differs
   * from requestInviteApp's RoomUserIdRequestBean.
   */
  @Override
  public void requestInviteWX(RoomIdRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestInviteWX(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<WXInviteBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<WXInviteBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Same argument layout as requestNearList, except that the third value is keyword instead of
   * type. All three values are passed through unvalidated, so an empty keyword still goes out.
   */
  @Override
  public void requestRecommendList(String lat, int count, String keyword, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestRecommendList(lat, count, keyword)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ChannelBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ChannelBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the map and expects a list of ChannelBean, the same payload type as
   * requestChannelFriend and requestNearChannel.
   */
  @Override
  public void requestChannelHistory(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChannelHistory(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ChannelBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ChannelBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Query map passed straight through; the typed list of ChannelBean reaches the handler wrapped
   * in HeartBaseResponse.
   */
  @Override
  public void requestChannelFriend(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChannelFriend(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<ChannelBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<ChannelBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Search parameters travel in the caller's map; this method neither trims nor requires a query
   * key. Results are typed as a list of UserInfoBean.
   */
  @Override
  public void requestSearchUser(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSearchUser(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<UserInfoBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the query map to requestTimeConsume. Compared with requestConsume, only the service
   * method differs; neither adds parameters.
   */
  @Override
  public void requestTimeConsume(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestTimeConsume(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts CreateChannelRequestBean and types the reply as ChannelBean. requestEditChannel reuses
   * the same bean type but adds the channel id as a separate argument.
   */
  @Override
  public void requestCreateChannel(CreateChannelRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCreateChannel(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ChannelBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ChannelBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts IDRequestBean, expecting ChannelBean like requestOutChannel. The Disposable from
   * onSubscribe is the only handle for abandoning the request before its result arrives.
   */
  @Override
  public void requestEnterChannel(IDRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestEnterChannel(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ChannelBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ChannelBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends IDRequestBean with raw response typing. A delete that the server refuses still reaches
   * onSucceed if it comes back as a normal response, so the handler must read the result code.
   */
  @Override
  public void requestDeleteChannel(IDRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestDeleteChannel(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts IDRequestBean through requestEnterSingleChat. Leaving again is a separate call,
   * requestOutSingleChat, which this class never issues on its own.
   */
  @Override
  public void requestEnterSingleChat(IDRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestEnterSingleChat(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The only method that sends both a separate id argument and a JSON body. channelId goes to the
   * service method's first parameter, the serialized bean to the second, and the reply is typed as
   * EditChannelBean.
   */
  @Override
  public void requestEditChannel(String channelId, CreateChannelRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestEditChannel(channelId, JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<EditChannelBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<EditChannelBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts LockRequestBean, the same type requestUnlock and requestTransferChannel send. Only the
   * service method called decides which operation the server performs.
   */
  @Override
  public void requestLock(LockRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLock(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Routes to the service method named requestUnLock, spelled differently from this method's name.
   * Renaming either side must keep that mapping in step.
   */
  @Override
  public void requestUnlock(LockRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestUnLock(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Reuses LockRequestBean as its body. Whatever fields the transfer needs have to be set on that
   * shared type before calling.
   */
  @Override
  public void requestTransferChannel(LockRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestTransferChannel(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the caller's map with raw response typing. requestChainDetail follows the same path
   * with a different service method.
   */
  @Override
  public void requestChainList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChainList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes the map unchanged. Whatever key identifies the item must be put in by the caller; none
   * is added here.
   */
  @Override
  public void requestChainDetail(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChainDetail(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Builds the request bean itself from channelId and lock, then serializes it. Callers therefore
   * cannot set any other field of MicActionRequestBean through this method.
   */
  @Override
  public void submitOpenMicro(String channelId, boolean lock, RequestHandler handler) {
    // The bean is created and serialized on the caller's thread, inside the argument list of
    // submitOpenMicro, before subscribeOn applies.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .submitOpenMicro(JsonHelper.getPostBody(new MicActionRequestBean(channelId, lock)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Wraps four values into a MicDurationRequestBean in the order channelId, endMicroTime,
   * lastMicroTime, openMicro. No check relates the two times, so an end time earlier than the last
   * time is sent as is.
   */
  @Override
  public void submitSpeakTime(String channelId, long endMicroTime, long lastMicroTime,
                              boolean openMicro, RequestHandler handler) {
    // Argument order matters: both times are longs, so swapping endMicroTime and lastMicroTime
    // would still compile and send swapped values.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .submitSpeakTime(JsonHelper.getPostBody(new MicDurationRequestBean(channelId, endMicroTime,
            lastMicroTime, openMicro)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless request with raw typing. The handler receives the wrapper regardless of what the
   * application's state is on the server.
   */
  @Override
  public void requestApply(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestApply()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends a multipart request with three files and three text fields. The parts are built on the
   * caller's thread, but the files themselves are only read when OkHttp writes the body on the IO
   * thread. A path naming no readable file therefore fails during sending, not here.
   */
  @Override
  public void requestApplyAuth(String frontPic, String backPic, String userPic, String name,
                               String idCode, String contactCode, RequestHandler handler) {
    // None of the three paths is checked for emptiness, unlike requestReply and requestUploadPic,
    // so each file part is always created.
    File frontFile = new File(frontPic);
    RequestBody frontRequest =
        RequestBody.create(MediaType.parse("multipart/form-data"),
            frontFile);
    // The part's file name is the last path segment: for a path ending in photos/front.jpg the
    // part is named frontPic with file name front.jpg.
    MultipartBody.Part frontBody = MultipartBody.Part.createFormData("frontPic", frontFile.getName(), frontRequest);
    File backFile = new File(backPic);
    RequestBody backRequest =
        RequestBody.create(MediaType.parse("multipart/form-data"),
            backFile);
    MultipartBody.Part backBody = MultipartBody.Part.createFormData("backPic", backFile.getName(), backRequest);
    File userFile = new File(userPic);
    RequestBody userRequest =
        RequestBody.create(MediaType.parse("multipart/form-data"),
            userFile);
    MultipartBody.Part userBody = MultipartBody.Part.createFormData("userPic", userFile.getName(), userRequest);
    // Plain text parts carry no file name. Their values are sent as given, including empty
    // strings.
    MultipartBody.Part nBody = MultipartBody.Part.createFormData("name", name);
    MultipartBody.Part iBody = MultipartBody.Part.createFormData("idCode", idCode);
    MultipartBody.Part cBody = MultipartBody.Part.createFormData("contactCode", contactCode);
    // The six parts are passed in the order front, back, user, name, idCode, contactCode, which
    // must match the service method's parameter order, since all six share the same Part type.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestApplyAuth(frontBody, backBody, userBody, nBody, iBody, cBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends the status string as the only argument. No value is checked here, so the caller is
   * responsible for passing one the server accepts.
   */
  @Override
  public void requestApplyStatus(String status, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestApplyStatus(status)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts PublishRequestBean. requestCheckPublish exists as a separate parameterless call; this
   * method does not call it first.
   */
  @Override
  public void requestPublish(PublishRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPublish(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the map to requestPublishList. requestPublishedList below takes the same argument
   * shape but calls a different service method, so the two names must not be confused.
   */
  @Override
  public void requestPublishList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPublishList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Map forwarded unchanged to requestPublishedList, with raw response typing like
   * requestPublishList.
   */
  @Override
  public void requestPublishedList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPublishedList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts MarkDeleteRequestBean. Whatever the server removes, this class keeps no local list to
   * update.
   */
  @Override
  public void requestMarkDelete(MarkDeleteRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMarkDelete(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Builds an EditRequestBean by setting only the fields the caller actually filled in, so
   * untouched profile fields are not set on the bean. For userName "Amy" with everything else
   * empty and gender 0, only the user name is set and the description is left alone.
   */
  @Override
  public void requestEditUserInfo(String userName, String sing, String avatar, int gender,
                                  String birthDay, String place, String hometown, String audioGreeting,
                                  int audioDuration, ArrayList<String> selectIds, RequestHandler handler) {
    // A fresh bean per call, so edits from concurrent calls never mix.
    EditRequestBean bean = new EditRequestBean();
    // TextUtils.isEmpty treats both null and "" as empty, so passing either leaves the field
    // unset.
    if (!TextUtils.isEmpty(userName)) {
      bean.setUserName(userName);
    }
    // With no profile text field set at all, the description is sent as empty
    if (!TextUtils.isEmpty(sing)) {
      bean.setDesc(sing);
    } else if (TextUtils.isEmpty(avatar) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(birthDay)
        && TextUtils.isEmpty(place) && TextUtils.isEmpty(hometown)) {
      bean.setDesc("");
    }
    if (!TextUtils.isEmpty(avatar)) {
      bean.setAvatar(avatar);
    }
    // Zero means "leave gender unchanged", so there is no way to send a gender of 0 through this
    // method.
    if (gender != 0) {
      bean.setGender(gender);
    }
    if (!TextUtils.isEmpty(birthDay)) {
      bean.setBirthday(birthDay);
    }
    if (!TextUtils.isEmpty(place)) {
      bean.setAddress(place);
    }
    if (!TextUtils.isEmpty(hometown)) {
      bean.setHometown(hometown);
    }
    // The duration is set only together with the greeting. An audioDuration of 12 with an empty
    // audioGreeting is dropped.
    if (!TextUtils.isEmpty(audioGreeting)) {
      bean.setAudioGreeting(audioGreeting);
      bean.setAudioDuration(audioDuration);
    }
    // Only null skips the tags. An empty list is still set, so passing an empty list and passing
    // null mean different things here.
    if (selectIds != null) {
      bean.setTag(selectIds);
    }
    // The bean is serialized on the caller's thread; the onNext parameter named bean below is the
    // response, not this EditRequestBean.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestEditUserInfo(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes userId as a single string and types the reply as UserInfoBean, the same payload type as
   * requestBindThird and requestBindPhone.
   */
  @Override
  public void requestUserInfo(String userId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestUserInfo(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<UserInfoBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<UserInfoBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to a list of VoiceBean. The userId string is forwarded unchecked, so an empty id goes
   * out as is.
   */
  @Override
  public void requestVoiceList(String userId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestVoiceList(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<VoiceBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<VoiceBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Takes an id string and types the reply as a list of MemberBean. That is an ArrayList here,
   * whereas requestChannelMember yields a LinkedList of the same element type.
   */
  @Override
  public void requestVoiceUserList(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestVoiceUserList(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<MemberBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<MemberBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Single-string request with raw typing. The answer reflects the server's state at request time
   * and is not refreshed automatically.
   */
  @Override
  public void requestSingleOnline(String userId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSingleOnline(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends type as a single string to requestShareBox. requestShare takes the same argument shape
   * but goes to a different service method.
   */
  @Override
  public void requestShareBox(String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestShareBox(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Type string forwarded unchanged; no default is applied when it is empty.
   */
  @Override
  public void requestShare(String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestShare(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Map-based variant of the share calls. The caller supplies all parameters in the map.
   */
  @Override
  public void requestShareUrl(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestShareUrl(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Query map in, list of MessageBean out. Paging keys, if any, are the caller's to include.
   */
  @Override
  public void requestMessage(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMessage(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<MessageBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<MessageBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the map with raw typing. Items in the reply are marked read only by the separate
   * requestReplyRead call, which this method does not make.
   */
  @Override
  public void requestMyQuestion(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMyQuestion(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts ReplyIdRequestBean. It is a fire-and-report call: any local unread count has to be
   * adjusted by the caller after onSucceed.
   */
  @Override
  public void requestReplyRead(ReplyIdRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestReplyRead(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to a list of SystemMessageBean, unlike requestMessage's MessageBean. Both take a plain
   * query map.
   */
  @Override
  public void requestSystemMessage(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSystemMessage(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<ArrayList<SystemMessageBean>>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<ArrayList<SystemMessageBean>> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Multipart request whose file part is optional. With an empty or null url, body stays null and
   * that null is what the service method receives as its first argument; the three text parts are
   * always built.
   */
  @Override
  public void requestReply(String url, String msgId, String duration, String replyMsg, RequestHandler handler) {
    MultipartBody.Part body = null;
    if (!TextUtils.isEmpty(url)) {
      File file = new File(url);
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("multipart/form-data"),
              file);
      // The file goes under the part name "video" whatever its actual content, with the path's
      // last segment as file name.
      body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
    }
    // Text parts are created even when their value is empty, so msgId, duration and replyMsg are
    // always present in the call.
    MultipartBody.Part mBody = MultipartBody.Part.createFormData("msgId", msgId);
    MultipartBody.Part dBody = MultipartBody.Part.createFormData("duration", duration);
    MultipartBody.Part rBody = MultipartBody.Part.createFormData("replyMsg", replyMsg);
    // The order body, msgId, duration, replyMsg must match the service method's parameter order,
    // since all four are MultipartBody.Part.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestReply(body, mBody, dBody, rBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes questionId as a single string with raw typing. No check ties it to an earlier question
   * call.
   */
  @Override
  public void requestLastQuestion(String questionId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestLastQuestion(questionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends lat as the only argument. Unlike requestNearList, no count or type goes with it.
   */
  @Override
  public void requestAutoMatch(String lat, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAutoMatch(lat)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Status string forwarded to requestSwitchStatus. requestMatchSwitch below sends a JSON bean to
   * a different service method, so the two are separate switches at the API level.
   */
  @Override
  public void requestSwitchStatus(String status, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestSwitchStatus(status)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts CheckMatchRequestBean. The result is only forwarded, and this class does not start or
   * stop matching based on it.
   */
  @Override
  public void requestCheckMatch(CheckMatchRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckMatch(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts MatchSwitchRequestBean as JSON; compare requestSwitchStatus, which sends a bare string.
   */
  @Override
  public void requestMatchSwitch(MatchSwitchRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMatchSwitch(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends OrderRequestBean, the same type requestOrder posts, but through requestConvertTime.
   * Which endpoint handles the bean depends only on the service method called.
   */
  @Override
  public void requestConvertTime(OrderRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestConvertTime(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts SessionRequestBean. requestStopChat, requestChatSupport and requestStopMatch send the
   * same bean type, so one session object can serve all of them.
   */
  @Override
  public void requestStartChat(SessionRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestStartChat(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Counterpart of requestStartChat with the same bean type. This class does not check that a chat
   * was started before stopping it.
   */
  @Override
  public void requestStopChat(SessionRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestStopChat(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Reuses SessionRequestBean through requestChatSupport, with raw response typing.
   */
  @Override
  public void requestChatSupport(SessionRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChatSupport(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts StarRequestBean. Any rating range is enforced by the bean's producer or the server, not
   * here.
   */
  @Override
  public void requestChatReview(StarRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChatReview(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the map to requestChatHot. requestChatList below has the same shape and a different
   * service method.
   */
  @Override
  public void requestChatHot(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChatHot(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Map passed through unchanged to requestChatList.
   */
  @Override
  public void requestChatList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestChatList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts PurposeRequestBean, the same type requestMatchRemind sends. Stopping uses a different
   * bean, SessionRequestBean, in requestStopMatch.
   */
  @Override
  public void requestStartMatch(PurposeRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestStartMatch(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Stops through requestStopMatch with a SessionRequestBean, not the PurposeRequestBean that
   * requestStartMatch takes, so callers need both objects.
   */
  @Override
  public void requestStopMatch(SessionRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestStopMatch(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Uploads one optional image part. With an empty or null path no part is created, and the
   * service method is still called with null.
   */
  @Override
  public void requestUploadPic(String path, RequestHandler handler) {
    MultipartBody.Part body = null;
    if (!TextUtils.isEmpty(path)) {
      File file = new File(path);
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("multipart/form-data"),
              file);
      // The form field is named "image"; the file name sent is the path's last segment.
      body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }
    // The call goes out even when body is null, so an empty path still costs a network request.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestUploadPic(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Optional audio file plus two text parts. When url is empty the file part is null, while
   * duration and type are always built.
   */
  @Override
  public void requestUploadAudio(String type, String url, String dur, RequestHandler handler) {
    MultipartBody.Part body = null;
    if (!TextUtils.isEmpty(url)) {
      File file = new File(url);
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("multipart/form-data"),
              file);
      // Field name "audio". Like every file part here, the file is read only when the body is
      // written on the IO thread.
      body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
    }
    // dur is sent as text; no numeric check happens, so "abc" would be sent unchanged.
    MultipartBody.Part dBody = MultipartBody.Part.createFormData("duration", dur);
    MultipartBody.Part tBody = MultipartBody.Part.createFormData("type", type);
    // The parts are passed as type, file, duration, which differs from the order they are built
    // in; the service method's parameter order is what counts.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestUploadAudio(tBody, body, dBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts a WXAccountBean from the response bean package as the request body. requestWxAccount
   * reads the data back without arguments.
   */
  @Override
  public void requestAddWXAccount(WXAccountBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAddWXAccount(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless read through requestWxAccount, with raw typing even though WXAccountBean exists
   * for the write side.
   */
  @Override
  public void requestWxAccount(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestWxAccount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Typed to LabelListBean. The tags a user picks are later sent as a list of id strings through
   * requestEditUserInfo's selectIds.
   */
  @Override
  public void requestTagList(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestTagList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<LabelListBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<LabelListBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes id as a single string with raw typing. No validation of the id happens here.
   */
  @Override
  public void requestTask(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestTask(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts PhoneCheckRequestBean and types the reply as PhoneBean, one of the few typed payloads
   * among the verification calls.
   */
  @Override
  public void requestCheckPhone(PhoneCheckRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckPhone(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<PhoneBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<PhoneBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends tag as a single string through requestConfigByName. Unlike requestConfig, the caller
   * selects which entry is fetched.
   */
  @Override
  public void requestConfigByName(String tag, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestConfigByName(tag)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Voice message upload: the audio file is optional, and three text parts go with it. An empty
   * url yields a null file part that is still passed on.
   */
  @Override
  public void requestGreet(String url, String id, String duration, String rec, RequestHandler handler) {
    MultipartBody.Part body = null;
    if (!TextUtils.isEmpty(url)) {
      File file = new File(url);
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("multipart/form-data"),
              file);
      // Part name "audio", with the path's last segment as file name.
      body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
    }
    // The id argument is sent under the field name "targetUserId".
    MultipartBody.Part iBody = MultipartBody.Part.createFormData("targetUserId", id);
    MultipartBody.Part dBody = MultipartBody.Part.createFormData("duration", duration);
    // The rec argument is sent under the field name "content".
    MultipartBody.Part rBody = MultipartBody.Part.createFormData("content", rec);
    // The order audio, targetUserId, duration, content must line up with the service method's
    // parameters.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestGreet(body, iBody, dBody, rBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless request with raw response typing; nothing here caches the tip between calls.
   */
  @Override
  public void requestGreetTip(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestGreetTip()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends id as a single string to requestCheckGreet. requestGreet does not call this first; any
   * ordering is the caller's.
   */
  @Override
  public void requestCheckGreet(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckGreet(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts PurposeRequestBean, shared with requestStartMatch, through requestMatchRemind.
   */
  @Override
  public void requestMatchRemind(PurposeRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestMatchRemind(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless check with raw typing. requestPublish does not consult it, so gating a publish
   * on its result is the caller's job.
   */
  @Override
  public void requestCheckPublish(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckPublish()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends type as a single string. Any exception from building the call happens on the caller's
   * thread.
   */
  @Override
  public void requestPreCheck(String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPreCheck(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts CheckTextRequestBean and types the reply as CheckTextBean. The handler decides what to
   * do with the verdict; this method does not block anything.
   */
  @Override
  public void requestCheckText(CheckTextRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckText(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse<CheckTextBean>>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse<CheckTextBean> bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless request. Repeated calls each reach the server; this class does not remember a
   * previous call.
   */
  @Override
  public void requestCheckIn(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestCheckIn()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the caller's map to requestReceived unchanged, with raw typing.
   */
  @Override
  public void requestReceived(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestReceived(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Optional audio file with questionId and duration text parts. An empty url passes a null file
   * part, while both text parts are always built.
   */
  @Override
  public void requestNewAnswer(String questionId, String url, String dur, RequestHandler handler) {
    MultipartBody.Part body = null;
    if (!TextUtils.isEmpty(url)) {
      File file = new File(url);
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("multipart/form-data"),
              file);
      // The field name is "audio", as in requestUploadAudio and requestGreet.
      body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
    }
    // dur goes out as text without any numeric check.
    MultipartBody.Part dBody = MultipartBody.Part.createFormData("duration", dur);
    MultipartBody.Part qBody = MultipartBody.Part.createFormData("questionId", questionId);
    // Passed as questionId, file, duration, an order that differs from construction order and must
    // match the service method.
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestNewAnswer(qBody, body, dBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts AddQnaRequestBean. requestQnaTimes is a separate call, and this method does not check it
   * first.
   */
  @Override
  public void requestAddQna(AddQnaRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAddQna(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless call with raw typing; the handler sees only the forwarded wrapper.
   */
  @Override
  public void requestQuestionRead(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestQuestionRead()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * No arguments. The reply is untyped, so reading any count from it falls to the handler.
   */
  @Override
  public void requestQnaTimes(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestQnaTimes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts AcceptQuestionRequestBean with raw response typing; no local question state changes
   * here.
   */
  @Override
  public void requestAcceptQuestion(AcceptQuestionRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAcceptQuestion(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless fetch. requestQuestionStatus and requestQnaDetail take an id to narrow the
   * result.
   */
  @Override
  public void requestQuestionList(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestQuestionList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes questionId as a single string. The reply reflects the server's state at call time.
   */
  @Override
  public void requestQuestionStatus(String questionId, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestQuestionStatus(questionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends id as a single string to requestQnaDetail, with raw typing.
   */
  @Override
  public void requestQnaDetail(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestQnaDetail(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Forwards the map to requestWithdrawList; paging keys come from the caller.
   */
  @Override
  public void requestWithdrawList(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestWithdrawList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Single id string through requestWithdrawDetail, with raw typing.
   */
  @Override
  public void requestWithdrawDetail(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestWithdrawDetail(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * The map overload of requestRecommend. Unlike the no-argument version, it is untyped and sends
   * query data.
   */
  @Override
  public void requestRecommend(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestRecommend(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts OrderRequestBean. Paying afterwards takes a separate OrderidRequestBean through
   * requestPayWX or requestPayZFB.
   */
  @Override
  public void requestOrder(OrderRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestOrder(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Passes id as a single string to requestOrderInfo. No polling or retry happens here, so a
   * caller waiting for a status change must call again.
   */
  @Override
  public void requestOrderInfo(String id, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestOrderInfo(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts OrderidRequestBean through requestPayWX. The wrapper reaches the handler raw, and
   * starting any payment step with it happens outside this class.
   */
  @Override
  public void requestPayWX(OrderidRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPayWX(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Same OrderidRequestBean as requestPayWX, routed to requestPayZFB. Only the service method
   * differs.
   */
  @Override
  public void requestPayZFB(OrderidRequestBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestPayZFB(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Type string sent as the only argument to requestGoodsList, with raw typing.
   */
  @Override
  public void requestGoodsList(String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestGoodsList(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends type as a single string through requestRetention, with raw typing.
   */
  @Override
  public void requestRetention(String type, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestRetention(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless request. The reply is not cached, so each screen that needs it issues its own
   * call.
   */
  @Override
  public void requestAccount(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestAccount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Parameterless read; requestBoxStatus and requestBoxEdit below change the data through other
   * service methods.
   */
  @Override
  public void requestBoxInfo(RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBoxInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Sends status as a single string. requestBoxEdit sends a full StatusBean as JSON instead.
   */
  @Override
  public void requestBoxStatus(String status, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBoxStatus(status)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Serializes a StatusBean from the response bean package as the request body, so that class's
   * fields set what is sent.
   */
  @Override
  public void requestBoxEdit(StatusBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBoxEdit(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Map forwarded to requestBoxHistory unchanged; paging keys are the caller's.
   */
  @Override
  public void requestBoxHistory(HashMap<String, String> map, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .requestBoxHistory(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }

  /**
   * Posts SpeakHelloAcceptBean through isAcceptSpeakHello. Despite the is prefix it returns
   * nothing; the answer comes only through the handler's onSucceed.
   */
  @Override
  public void isAcceptSpeakHello(SpeakHelloAcceptBean bean, RequestHandler handler) {
    RetrofitFactory.getRetrofit(BASE_URL_INDEX).create(IMusicService.class)
        .isAcceptSpeakHello(JsonHelper.getPostBody(bean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetObserver<HeartBaseResponse>() {
          @Override
          public void onError(HttpException err) {
            handler.onError(err.getMessage());
          }

          @Override
          public void onSubscribe(Disposable d) {
            handler.addDisposable(d);
          }

          @Override
          public void onNext(HeartBaseResponse bean) {
            if (bean != null) {
              handler.onSucceed(bean);
            }
          }
        });
  }
}
