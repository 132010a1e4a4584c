/*
 * Delivers one stored result to the dispatcher of a controller holder when run. The kind is kept,
 * but every branch, including default, does the same dispatch. The target and the result are fixed
 * at construction, so each run of an instance delivers that same result.
 */
package app.dispatch4;

import results.ResultItem;

/**
 * 결과를 컨트롤러의 디스패처로 전달하는 Runnable.
 * kind 값과 무관하게 모든 분기가 같은 동작을 한다.
 */
public final class ResultDeliveryTask implements Runnable {

    public final int kind;
    public final ControllerHolderV2 target;
    public final ResultItem result;

    public ResultDeliveryTask(ControllerHolderV2 target, ResultItem result, int kind) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                target.getDispatcher().dispatch(result);
                break;
            }
            case 1: {
                target.getDispatcher().dispatch(result);
                break;
            }
            default: {
                target.getDispatcher().dispatch(result);
                break;
            }
        }
    }
}
