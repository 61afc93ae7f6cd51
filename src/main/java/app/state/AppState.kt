package app.state

/** Process-wide state of the onboarding screens. */
object AppState {
    /** PermissionActivity has resumed once since its last onCreate (later resumes reload its ad). */
    var permissionChecked: Boolean = false
}
