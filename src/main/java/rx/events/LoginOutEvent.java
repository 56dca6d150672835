package rx.events;

/**
 * describe: 登录广播
 */
public class LoginOutEvent {
}
