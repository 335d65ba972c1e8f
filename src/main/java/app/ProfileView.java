package app;

import java.util.Date;

/** The profile screen ProfilePresenter fills: title, the profile's fields, loading and errors. */
public interface ProfileView {
    void setTitle(int titleRes);

    void setTitle(String title);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setBirthDate(Date birthDate);

    void setLoading(Boolean loading);

    void showError(String error);

    void showEmptyState();
}
