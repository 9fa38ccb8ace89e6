// Stand-in for an Open Measurement ad session (OMID, not served): its id and its state publisher.
package session;

import publisher.SessionPublisher;

public final class MeasurementSession {
    public String id;
    public SessionPublisher publisher;
}
