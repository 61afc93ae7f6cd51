// Stand-in for Firebase Remote Config's ConfigContainer (no registry serves it).
package configstore;

public class StoredConfig {
}
