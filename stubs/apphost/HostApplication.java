// Stand-in for React Native's ReactApplication (com.facebook.react): the application hands out its
// React host.
package apphost;

import com.facebook.react.ReactHost;

public interface HostApplication {
    ReactHost getReactHost();
}
