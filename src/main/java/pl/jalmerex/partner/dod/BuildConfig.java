package pl.jalmerex.partner.dod;

/**
 * What the Android Gradle plugin would generate: the application id, and the build-time constants that
 * RemoteConfigDao inlines into its SQL. Their values match the data that those queries select (the server's
 * config: the category tag of the section parameters, the RBTS parameter, the WMS category of the objects
 * and of the inspections, and the id of the user's own row in people).
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "pl.jalmerex.partner.dod.debug";
  public static final String BOUNDARIES_CATEGORY_TAG = "Boundaries";
  public static final String RBTS_UM = "Boundaries_RBTS_um_tekst";
  public static final String WO = "Wykaz obiektów";
  public static final String PRZEGLADY = "Przeglądy";
  public static final int F_USER_ID = 1;
}
