/*
 * Empty result that signals a successful scorecard deletion; it carries no data.
 */
package com.allero.actions.innings;

public class DeleteScorecardResponse {

    public DeleteScorecardResponse(){}

}
