/*
 * Turns each Result emitted by a request stream into exactly one callback: code 0 goes to
 * onDataLoaded, and any other code goes to onDataNotAvailable with a Throwable carrying a message.
 * Stream errors take the same failure path after a log line. At runtime T must be a Result,
 * because onNext casts every item to it.
 */
package source.remote.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import model.result.Result;

import source.base.DataCallBack;

public class CustomObserver<T> implements Observer<T> {

    private DataCallBack<T> callBack;

    public CustomObserver(DataCallBack mCallback) {
        callBack = mCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // An item that is not a Result makes this cast throw ClassCastException inside onNext.
        Result result = ((Result) t);
        if (result.getCode() == 0) {
            callBack.onDataLoaded(result);
        } else {
            switch (result.getCode()) {
                // Code 3007 keeps the message the server sent, since the setter is given the same
                // value it already holds.
                case 3007:
                    result.setMessage(result.getMessage());
                    break;
                // Each listed code replaces the server message with a fixed text; a code not
                // listed falls out of the switch with the server message untouched.
                case 401:
                    result.setMessage("需要用户验证");
                    break;
                case 404:
                    result.setMessage("数据不存在");
                    break;
                case 1001:
                    result.setMessage("密码错误");
                    break;
                case 1002:
                    result.setMessage("第三方授权失败");
                    break;
                case 1004:
                    result.setMessage("账户已存在");
                    break;
                case 1005:
                    result.setMessage("账户被禁用");
                    break;
                case 1006:
                    result.setMessage("昵称重复");
                    break;
                case 1007:
                    result.setMessage("账号不存在");
                    break;
                case 1101:
                    result.setMessage("手机号格式有误");
                    break;
                case 1102:
                    result.setMessage("短信验证码错误");
                    break;
                case 1103:
                    result.setMessage("该手机号当天发送短信上限");
                    break;
                case 1104:
                    result.setMessage("手机短信发送失败");
                    break;
                case 2001:
                    result.setMessage("不允许打开宝箱");
                    break;
                case 2002:
                    result.setMessage("不允许签到");
                    break;
                case 2003:
                    result.setMessage("重复领取奖励");
                    break;
                case 2004:
                    result.setMessage("领奖次数已达上限");
                    break;
                case 2005:
                    result.setMessage("邀请码错误");
                    break;
                case 2006:
                    result.setMessage("不能重复邀请");
                    break;
            }
            // String.valueOf turns a null message into the text null, so the log call always
            // receives a non-null string.
            Log.i("onError", String.valueOf(result.getMessage()));
            // Only the message survives into the Throwable and the numeric code is dropped, so a
            // caller can tell 1001 from 1007 only by the text.
            callBack.onDataNotAvailable(new Throwable(result.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null error is dropped with no log line and no callback.
        if (e != null) {
            Log.i("onError", e.toString());
            callBack.onDataNotAvailable(e);
        }
    }

    @Override
    public void onComplete() {

    }

}
