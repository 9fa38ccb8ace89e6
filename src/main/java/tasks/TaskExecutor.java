package tasks;

/**
 * A task executor: TaggedHolder's kind 22 gives its main-thread executor (getExecutor) and runs
 * background work one task at a time (executeSerially).
 */
public interface TaskExecutor {
}
