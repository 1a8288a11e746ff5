// Stand-in for a Play services API key.
package apimanager;

public class ApiKey {
}
