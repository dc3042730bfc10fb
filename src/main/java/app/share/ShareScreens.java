package app.share;

public class ShareScreens {
}
