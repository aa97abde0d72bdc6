/*
 * Reports whether every EditText in a form holds non-blank text. A textChangeListener puts one
 * shared TextWatcher on the fields given to addAllEditText. After each edit it checks all of them
 * and passes the result to the single static listener set by setChangeListener. Edits made while
 * that listener is null are not reported.
 */
package com.elnovia.shoubiao.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Watches a form's EditTexts and tells the listener set by setChangeListener whether all of them
 * have text (true) or at least one is empty (false), after every edit.
 */
public class WorksSizeCheckUtil {

    /**
     * Static, so one listener serves every textChangeListener, and a later setChangeListener
     * replaces the earlier one.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {

        private final View button;
        private EditText[] editTexts;

        public textChangeListener(View button) {
            this.button = button;
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs only after an edit; registering the fields reports nothing.
                @Override
                public void afterTextChanged(Editable s) {
                    if (mChangeListener != null) {
                        mChangeListener.textChange(allHaveText());
                    }
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            return this;
        }

        /**
         * Fields holding only spaces count as empty because of trim, and the first empty field
         * ends the check.
         */
        private boolean allHaveText() {
            for (EditText editText : editTexts) {
                if (editText.getText().toString().trim().isEmpty()) {
                    return false;
                }
            }
            return true;
        }
    }
}
