/*
 * Binds one TextView to the name of a User, which is held in an ObservableField. setUser stores
 * the user and marks every binding dirty. The data binding runtime then calls executeBindings,
 * which reads the current name, registers for its changes in observable slot 0 and writes the
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.model.User;
import com.app.smartswitchmobile.transfermydata.R;

/**
 * Data binding for activity_main (variable user: app.model.User). userText shows the user's
 * text and follows its later set() calls. The binding is kept on the root view under
 * R.id.dataBinding, as generated bindings are.
 */
public class MainBinding extends ViewDataBinding {
    public final TextView userText;
    private User mUser;

    protected MainBinding(View root, TextView userText) {
        // The 1 is the number of observable slots. executeBindings uses slot 0, so observing a
        // second field would need this count raised.
        super(null, root, 1);
        this.userText = userText;
        root.setTag(R.id.dataBinding, this);
    }

    public static MainBinding bind(View root) {
        return new MainBinding(root, root.findViewById(R.id.userText));
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // A null user or a null name gives null text, which the TextView shows as empty.
        ObservableField<String> text = mUser == null ? null : mUser.getName();
        // Registering slot 0 again replaces the listener on the previous user's field, so a user
        // that has been replaced no longer drives the text.
        updateRegistration(0, text);
        userText.setText(text == null ? null : text.get());
    }
}
