/*
 * Two lookup tables, filled once in the static initializer, that turn constants into small case
 * numbers starting at 1. The first is indexed by EventMessage.ParamsCase ordinal and the second by
 * a LiteMessage.Operation constant minus one. Each store sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0, a value no case uses.
 */
package unnamed;

public final class SwitchMaps {

	/**
	 * One slot per ParamsCase value: USER_COMEBACK_PARAMS's slot holds 1,
	 * ACTIVITY_STARTED_PARAMS's holds 2 and PARAMS_NOT_SET's holds 3.
	 */
	public static final int[] $SwitchMap$unnamed$EventMessage$ParamsCase = new int[EventMessage.ParamsCase.values().length];
	public static final int[] operationCases;

	static {
		try {
			$SwitchMap$unnamed$EventMessage$ParamsCase[EventMessage.ParamsCase.USER_COMEBACK_PARAMS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$EventMessage$ParamsCase[EventMessage.ParamsCase.ACTIVITY_STARTED_PARAMS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$EventMessage$ParamsCase[EventMessage.ParamsCase.PARAMS_NOT_SET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		// Indexed by constant minus one, so a constant equal to 1 uses slot 0. FIFTH's slot holds
		// 1, FIRST's holds 2, and the numbers continue in the order below.
		operationCases = new int[LiteMessage.Operation.values().length];
		try {
			operationCases[LiteMessage.Operation.FIFTH - 1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.FIRST - 1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.FOURTH - 1] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.SIXTH - 1] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.SECOND - 1] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.THIRD - 1] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.SEVENTH - 1] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			operationCases[LiteMessage.Operation.EIGHTH - 1] = 8;
		} catch (NoSuchFieldError e) {
		}
	}
}
