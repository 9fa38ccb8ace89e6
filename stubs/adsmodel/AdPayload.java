// Stand-in for the Vungle SDK's AdPayload model (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package adsmodel;

public class AdPayload {
}
