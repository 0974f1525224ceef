package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.exlusoft.otoreport.library.UserSession;

/** Holds the signed-in member's session for the home screens. */
public class AccountViewModel extends ViewModel {
    private final MutableLiveData<UserSession> session = new MutableLiveData<>();

    public LiveData<UserSession> getSession() {
        return session;
    }

    /**
     * Delivered on the main thread after the current message: a screen that asked for a change
     * (the balance mask) finishes its click before the new session reaches it.
     */
    public void setSession(UserSession value) {
        session.postValue(value);
    }
}
