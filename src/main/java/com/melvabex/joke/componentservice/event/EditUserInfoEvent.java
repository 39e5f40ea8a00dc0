/*
 * Reports whether editing user info succeeded. The result can also be changed after construction
 * through setEditUserInfoSuccess, so a receiver reads whatever value was set last.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class EditUserInfoEvent implements Serializable {
    private boolean editUserInfoSuccess;

    public EditUserInfoEvent(boolean editUserInfoSuccess) {
        this.editUserInfoSuccess=editUserInfoSuccess;
    }

    public boolean getEditUserInfoSuccess() {
        return editUserInfoSuccess;
    }

    public void setEditUserInfoSuccess(boolean editUserInfoSuccess) {
        this.editUserInfoSuccess=editUserInfoSuccess;
    }
}
