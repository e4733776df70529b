package io.heart.kit.base.event;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of a result that also reports the state of the request behind it through
 * stateEnumMutableLiveData: a value set counts as Success, postError as Error.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
    public enum StateEnum {
        Success, Error
    }

    public MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    @Override
    public void setValue(T value) {
        stateEnumMutableLiveData.setValue(StateEnum.Success);
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        stateEnumMutableLiveData.postValue(StateEnum.Success);
        super.postValue(value);
    }

    public void postError() {
        stateEnumMutableLiveData.postValue(StateEnum.Error);
    }
}
