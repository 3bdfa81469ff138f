/*
 * Holds a ValidationEnforcer in a single final field, set once in the constructor and never read
 * in the code shown.
 */
package unnamed;

import com.firebase.jobdispatcher.ValidationEnforcer;

/**
 * Holds a ValidationEnforcer.
 */
public final class ValidatorHolder {
    private final ValidationEnforcer enforcer;

    public ValidatorHolder(ValidationEnforcer enforcer) {
        this.enforcer = enforcer;
    }

}
