/*
 * Provider whose id picks a fixed source: 0 gives an empty immutable set, 1 returns
 * ExecutorsRegistrar.a(), and any other id returns Clocks.DEFAULT. The static instances cover ids
 * 0 to 2.
 */
package app.component;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;

import app.inject.Provider;
import app.time.Clocks;

public final class ConstantSupplier implements Provider {
    public static final ConstantSupplier EMPTY_SET = new ConstantSupplier(0);
    public static final ConstantSupplier EXECUTOR = new ConstantSupplier(1);
    public static final ConstantSupplier CLOCK = new ConstantSupplier(2);
    public final int id;

    public ConstantSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every get call goes back to the source; nothing is cached in this object.
        switch (this.id) {
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.a();
            default:
                Clock clock = Clocks.DEFAULT;
                return clock;
        }
    }
}
