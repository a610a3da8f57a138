/*
 * Sends a screen tracking event through the tracking datasource, using a Request that setParams
 * must store first. validateParams rejects a missing request or a negative screen value. run
 * forwards the screen to the datasource and returns an empty response when no exception occurs.
 * Any failure while sending surfaces as SendTrackingException.
 */
package com.allero.actions.tracking;

import com.allero.common.ValidatableInteractor;
import com.allero.model.tracking.TrackingDatasource;

/**
 * Interactor that sends screen tracking
 */
public class SendTrackingInteractor extends ValidatableInteractor<SendTrackingResponse, SendTrackingException> {

  public static final class Request {
    private final ScreenTrackingConstants screen;

    public Request(ScreenTrackingConstants screen) {
      this.screen = screen;
    }
  }

  private final TrackingDatasource trackingDatasource;
  private Request request;

  public SendTrackingInteractor(TrackingDatasource sendTracking) {
    trackingDatasource = sendTracking;
  }

  public void setParams(Request request) {
    this.request = request;
  }

  @Override
  protected SendTrackingResponse run() {
    try {
      trackingDatasource.send(request.screen);
    } catch (SendTrackingException ste) {
      throw ste;
    } catch (Exception e) {
      throw new SendTrackingException(e.getMessage());
    }

    return new SendTrackingResponse();
  }

  @Override
  protected void validateParams() {
    if (request == null) {
      throw new SendTrackingException("The request cannot be null. Call setParams method");
    }

    if (request.screen.getScreen() < 0) {
      throw new SendTrackingException("screen cannot be < 0");
    }
  }
}
