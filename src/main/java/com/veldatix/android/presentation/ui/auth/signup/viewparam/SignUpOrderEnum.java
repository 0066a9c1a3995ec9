package com.veldatix.android.presentation.ui.auth.signup.viewparam;

/**
 * Each value equals the constant's position in declaration order; for example, PHONE is 2.
 */
public enum SignUpOrderEnum {
    EMAIL(0),
    NAME(1),
    PHONE(2),
    GENDER(3),
    BIRTHDAY(4),
    NATIONALITY(5),
    PASSWORD(6),
    COMPLETE(7);

    private final int value;

    SignUpOrderEnum(int value) {
        this.value = value;
    }

    public final int getValue() { return value; }
}
