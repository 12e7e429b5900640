/*
 * Abstract base that adds nothing of its own to RecordSupport.
 */
package unnamed;

public abstract class AbstractRecordBase extends RecordSupport {}
