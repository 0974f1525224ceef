package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the home screen and its banners: the menu that a banner asks to open, and whether the
 * banners slide by themselves (a touch turns that off for a moment).
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<String> selectedMenu = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoScroll = new MutableLiveData<>();

    public LiveData<String> getSelectedMenu() {
        return selectedMenu;
    }

    public void setSelectedMenu(String menuId) {
        selectedMenu.setValue(menuId);
    }

    public LiveData<Boolean> getAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(Boolean enabled) {
        autoScroll.setValue(enabled);
    }
}
