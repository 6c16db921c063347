/*
 * Runs owner.refresh with the stored force flag and false as its second argument.
 */
package ads.runtime;

public final class RefreshTask implements Runnable {
    public final QueryInfoCache owner;
    public final boolean force;

    public RefreshTask(QueryInfoCache owner, boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final void run() {
        owner.refresh(force, false);
    }
}
