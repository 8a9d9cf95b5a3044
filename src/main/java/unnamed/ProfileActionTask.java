package unnamed;

/**
 * The profile sheet's delete action: removes the profile from the store off the main thread, then
 * redraws the list if the tools view it was started from is still the current one.
 */
public final class ProfileActionTask implements Runnable {
    public final TranslationToolsFragment host;
    public final TextRegionSettings profile;
    public final int generation;

    public ProfileActionTask(TranslationToolsFragment host, TextRegionSettings profile, int generation) {
        this.host = host;
        this.profile = profile;
        this.generation = generation;
    }

    @Override
    public final void run() {
        this.host.profileStore.deleteProfile(this.profile);
        this.host.mainHandler.post(() -> {
            if (this.host.isAdded() && this.host.viewGeneration == this.generation) {
                this.host.refreshProfiles();
            }
        });
    }
}
