// Stand-in for the support library's AppCompatActivity, which no registry reachable here serves.
package android.support.v7.app;

/**
 * Plain Activity, without AppCompatActivity's support methods.
 */
public class AppCompatActivity extends android.app.Activity {
}
