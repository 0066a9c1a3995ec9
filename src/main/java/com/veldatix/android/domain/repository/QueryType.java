/*
 * Enum with three constants naming query modes: cache only, fresh, network only.
 */
package com.veldatix.android.domain.repository;

public enum QueryType {
    CACHE_ONLY,
    FRESH,
    NETWORK_ONLY
}
