package com.example.app_draw_sketch;

/**
 * Holds one provider per view model. Each field is bound to the index that selects its constructor
 * in ViewModelProviderFactory.get().
 */
public final class ViewModelFactories implements d7.g_2, g7.a
{
    public ViewModelProviderFactory albumProvider;
    public ViewModelProviderFactory animeAlbumProvider;
    public ViewModelProviderFactory cameraProvider;
    public ViewModelProviderFactory carProvider;
    public ViewModelProviderFactory cartoonProvider;
    public ViewModelProviderFactory categoryFilterProvider;
    public ViewModelProviderFactory drawOptionProvider;
    public ViewModelProviderFactory drawPaperProvider;
    public ViewModelProviderFactory drawSketchProvider;
    public ViewModelProviderFactory drawingCompletedProvider;
    public ViewModelProviderFactory exploreProvider;
    public ViewModelProviderFactory favoriteProvider;
    public ViewModelProviderFactory filterProvider;
    public ViewModelProviderFactory guidelineProvider;
    public ViewModelProviderFactory homeProvider;
    public ViewModelProviderFactory kpopProvider;
    public ViewModelProviderFactory listImageProvider;
    public ViewModelProviderFactory mainProvider;
    public ViewModelProviderFactory onboardingProvider;
    public ViewModelProviderFactory otherProvider;
    public ViewModelProviderFactory pickImageProvider;
    public ViewModelProviderFactory premiumProvider;
    public ViewModelProviderFactory searchProvider;
    public ViewModelProviderFactory settingProvider;
    public ViewModelProviderFactory successProvider;
    public ViewModelProviderFactory surveyProvider;
    public ViewModelProviderFactory totalProvider;

    /**
     * Indices follow the alphabetical order of the view model class names, from AlbumVM = 0 to
     * TotalVM = 26. Inserting a new view model in that order shifts every later index, both here
     * and in the switch.
     */
    public ViewModelFactories(final SingletonComponentImpl component, final ActivityRetainedComponentImpl activityRetainedComponent) {
        // All 27 providers are created up front, but none builds its view model until get() is
        // called.
        this.albumProvider = new ViewModelProviderFactory(component, 0);
        this.animeAlbumProvider = new ViewModelProviderFactory(component, 1);
        this.cameraProvider = new ViewModelProviderFactory(component, 2);
        this.carProvider = new ViewModelProviderFactory(component, 3);
        this.cartoonProvider = new ViewModelProviderFactory(component, 4);
        this.categoryFilterProvider = new ViewModelProviderFactory(component, 5);
        this.drawOptionProvider = new ViewModelProviderFactory(component, 6);
        this.drawPaperProvider = new ViewModelProviderFactory(component, 7);
        this.drawSketchProvider = new ViewModelProviderFactory(component, 8);
        this.drawingCompletedProvider = new ViewModelProviderFactory(component, 9);
        this.exploreProvider = new ViewModelProviderFactory(component, 10);
        this.favoriteProvider = new ViewModelProviderFactory(component, 11);
        this.filterProvider = new ViewModelProviderFactory(component, 12);
        this.guidelineProvider = new ViewModelProviderFactory(component, 13);
        this.homeProvider = new ViewModelProviderFactory(component, 14);
        this.kpopProvider = new ViewModelProviderFactory(component, 15);
        this.listImageProvider = new ViewModelProviderFactory(component, 16);
        this.mainProvider = new ViewModelProviderFactory(component, 17);
        this.onboardingProvider = new ViewModelProviderFactory(component, 18);
        this.otherProvider = new ViewModelProviderFactory(component, 19);
        this.pickImageProvider = new ViewModelProviderFactory(component, 20);
        this.premiumProvider = new ViewModelProviderFactory(component, 21);
        this.searchProvider = new ViewModelProviderFactory(component, 22);
        this.settingProvider = new ViewModelProviderFactory(component, 23);
        this.successProvider = new ViewModelProviderFactory(component, 24);
        this.surveyProvider = new ViewModelProviderFactory(component, 25);
        this.totalProvider = new ViewModelProviderFactory(component, 26);
    }
}
