package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Set;

/**
 * This is the {@link RealmProxyMediator} used by the {@code default}-module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /** Model classes known to this module. */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    public DefaultRealmModuleMediator() {}

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Every call returns the same shared static set, not a copy.
        return MODEL_CLASSES;
    }


    @Override
    public boolean transformerApplied() {
        // Constant answer, the same for every instance.
        return true;
    }
}
