/*
 * Job trigger that stands for immediate execution and carries no data of its own.
 */
package unnamed;

public final class NowTrigger extends JobTrigger {
    NowTrigger() {
        super();
    }
}
