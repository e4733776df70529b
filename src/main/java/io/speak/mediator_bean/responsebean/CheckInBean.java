/*
 * Holds whether a check-in happened and a points value. The boolean isCheckIn is exposed through
 * isCheckIn()/setCheckIn following bean naming; points defaults to 0.
 */
package io.speak.mediator_bean.responsebean;

public class CheckInBean {

    public boolean isCheckIn;
    public int points;

    public int getPoints() {
        return points;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
