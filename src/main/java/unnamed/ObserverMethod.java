/*
 * Wraps a reflected observer method together with its argument count and invokes it on a
 * subscriber. Equality and hashing use only the method name and the count, so same-named methods
 * with equal counts match even when they are declared on different classes.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ObserverMethod {
    final Method method;

    final int paramCount;

    ObserverMethod(int paramCount, Method method) {
        this.paramCount = paramCount;
        this.method = method;
        // Made accessible once here so that non-public observer methods can be invoked on every
        // dispatch.
        this.method.setAccessible(true);
    }

    void dispatch(ObserverEvent event, EventObject object, Object subscriber) {
        try {
            // paramCount tells how many arguments the observer method takes
            switch (paramCount) {
                case 0:
                    method.invoke(subscriber);
                    break;
                case 1:
                    method.invoke(subscriber, event);
                    break;
                case 2:
                    method.invoke(subscriber, event, object);
                    break;
            }
        } catch (InvocationTargetException targetException) {
            // Unwraps the exception thrown by the observer method itself, so that it surfaces as
            // the cause of the RuntimeException.
            throw new RuntimeException("Failed to call observer method", targetException.getCause());
        } catch (IllegalAccessException accessException) {
            throw new RuntimeException(accessException);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ObserverMethod that = (ObserverMethod) obj;

        return paramCount == that.paramCount && method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        int result = paramCount;
        result = 31 * result + method.getName().hashCode();
        return result;
    }
}
