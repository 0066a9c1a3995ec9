/*
 * Enum with two constants naming a slug's kind: region or country.
 */
package com.veldatix.android.domain.entity;

public enum SlugType {
    REGION,
    COUNTRY
}
