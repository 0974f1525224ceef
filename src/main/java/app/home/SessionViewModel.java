package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Whether the member has masked the balance; each tap on the balance toggles it. */
public class SessionViewModel extends ViewModel {
    private final MutableLiveData<Boolean> balanceHidden = new MutableLiveData<>(false);

    public LiveData<Boolean> getBalanceHidden() {
        return balanceHidden;
    }

    public void toggleBalance() {
        balanceHidden.setValue(!balanceHidden.getValue());
    }
}
