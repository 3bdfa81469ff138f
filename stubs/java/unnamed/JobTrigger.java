// Replacement for the job dispatcher's trigger base type.
package unnamed;

public class JobTrigger {
    JobTrigger() {
    }
}
