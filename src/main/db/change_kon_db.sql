-- The app's prebuilt database (assets/change_kon_db.db, opened by Room's createFromAsset): android_build.py
-- runs this script into the asset. Tables exactly as AppDatabase_Impl.createAllTables (schema version 1);
-- catalogue rows: coins and banks as the replacement server (stubs/server/exchange.json) names them, and the
-- texts of the server's error codes (errors.msg -> FA, EN).
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `banks` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`symbol`));
CREATE TABLE IF NOT EXISTS `coins` (`symbol` TEXT NOT NULL, `name` TEXT, `p` TEXT, `chart` TEXT, `popular` INTEGER, PRIMARY KEY(`symbol`));
CREATE TABLE IF NOT EXISTS `recent_coins` (`symbol` TEXT NOT NULL, `p` TEXT, `name` TEXT, `c` TEXT, `updated_at` INTEGER, `popular` INTEGER, PRIMARY KEY(`symbol`));
CREATE TABLE IF NOT EXISTS `favorites` (`pair` TEXT NOT NULL, PRIMARY KEY(`pair`));
CREATE TABLE IF NOT EXISTS `errors` (`msg` TEXT NOT NULL, `FA` TEXT, `EN` TEXT, PRIMARY KEY(`msg`));
CREATE TABLE IF NOT EXISTS `notices` (`id` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `announcements` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `caches` (`title` TEXT NOT NULL, `response` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`title`));
INSERT INTO banks (symbol, name) VALUES ('Ayandeh', 'Ayandeh'), ('Eghtesad Novin', 'Eghtesad Novin'), ('Karafarin', 'Karafarin'), ('Keshavarzi', 'Keshavarzi'), ('Maskan', 'Maskan'), ('Mellat', 'Mellat'), ('Melli', 'Melli'), ('Parsian', 'Parsian'), ('Pasargad', 'Pasargad'), ('Post Bank', 'Post Bank'), ('Refah', 'Refah'), ('Saderat', 'Saderat'), ('Saman', 'Saman'), ('Sanat va Madan', 'Sanat va Madan'), ('Sarmayeh', 'Sarmayeh'), ('Sepah', 'Sepah'), ('Sina', 'Sina'), ('Tejarat', 'Tejarat'), ('Tosee Taavon', 'Tosee Taavon');
INSERT INTO coins (symbol, name, p, chart, popular) VALUES
  ('TMN', 'Toman', NULL, NULL, 0),
  ('USDT', 'Tether', NULL, NULL, 1),
  ('BTC', 'Bitcoin', NULL, NULL, 1),
  ('ETH', 'Ethereum', NULL, NULL, 1),
  ('BNB', 'BNB', NULL, NULL, 0),
  ('SOL', 'Solana', NULL, NULL, 0),
  ('XRP', 'XRP', NULL, NULL, 0),
  ('DOGE', 'Dogecoin', NULL, NULL, 0),
  ('TRX', 'TRON', NULL, NULL, 0),
  ('TON', 'Toncoin', NULL, NULL, 0);
INSERT INTO errors (msg, FA, EN) VALUES
  ('already_activated', 'قبلا فعال شده است.', 'Already activated.'),
  ('already_verified', 'قبلا تایید شده است.', 'Already verified.'),
  ('amount_required', 'مقدار را وارد کنید.', 'Enter the amount.'),
  ('card_exists', 'این کارت قبلا ثبت شده است.', 'This card is already added.'),
  ('card_not_confirmed', 'کارت هنوز تایید نشده است.', 'The card is not confirmed yet.'),
  ('card_not_found', 'کارت پیدا نشد.', 'Card not found.'),
  ('card_required', 'یک کارت انتخاب کنید.', 'Choose a card.'),
  ('code_sent', 'کد تایید ارسال شد.', 'The code has been sent.'),
  ('coins_required', 'حداقل یک ارز را انتخاب کنید.', 'Choose at least one coin.'),
  ('currency_not_found', 'ارز پیدا نشد.', 'Currency not found.'),
  ('deposit_not_found', 'واریز پیدا نشد.', 'Deposit not found.'),
  ('email_or_phone_required', 'ایمیل یا شماره موبایل را وارد کنید.', 'Enter an email or a phone number.'),
  ('from_required', 'ارز مبدا را انتخاب کنید.', 'Choose the coin to convert from.'),
  ('invalid_address', 'آدرس نامعتبر است.', 'Invalid address.'),
  ('invalid_amount', 'مقدار نامعتبر است.', 'Invalid amount.'),
  ('invalid_card_number', 'شماره کارت نامعتبر است.', 'Invalid card number.'),
  ('invalid_code', 'کد نامعتبر است.', 'Invalid code.'),
  ('invalid_date', 'تاریخ نامعتبر است.', 'Invalid date.'),
  ('invalid_email', 'ایمیل نامعتبر است.', 'Invalid email.'),
  ('invalid_iban', 'شماره شبا نامعتبر است.', 'Invalid IBAN.'),
  ('invalid_mail_code', 'کد ایمیل نامعتبر است.', 'Invalid email code.'),
  ('invalid_mobile', 'شماره موبایل نامعتبر است.', 'Invalid mobile number.'),
  ('invalid_otp', 'کد دو مرحله‌ای نامعتبر است.', 'Invalid two-factor code.'),
  ('invalid_phone', 'شماره تلفن نامعتبر است.', 'Invalid phone number.'),
  ('invalid_price', 'قیمت نامعتبر است.', 'Invalid price.'),
  ('invalid_rate', 'نرخ نامعتبر است.', 'Invalid rate.'),
  ('invalid_ref_code', 'کد معرف نامعتبر است.', 'Invalid referral code.'),
  ('invalid_secret', 'کلید نامعتبر است.', 'Invalid secret.'),
  ('invalid_tag', 'تگ نامعتبر است.', 'Invalid tag.'),
  ('invalid_token', 'لطفا دوباره وارد شوید.', 'Please log in again.'),
  ('margin_error', 'قیمت خارج از محدوده مجاز است.', 'Price is outside the allowed range.'),
  ('market_not_found', 'بازار پیدا نشد.', 'Market not found.'),
  ('max_codes_reached', 'سقف تعداد کدها پر شده است.', 'No more codes can be made.'),
  ('maximum_payment', 'مبلغ بیشتر از حداکثر مجاز است.', 'Amount is above the maximum.'),
  ('maximum_stake_error', 'مقدار بیشتر از حداکثر طرح است.', 'Amount is above the plan maximum.'),
  ('minimum_payment', 'مبلغ کمتر از حداقل مجاز است.', 'Amount is below the minimum.'),
  ('minimum_stake_error', 'مقدار کمتر از حداقل طرح است.', 'Amount is below the plan minimum.'),
  ('minimum_withdraw_error', 'مقدار کمتر از حداقل برداشت است.', 'Amount is below the minimum withdrawal.'),
  ('need_to_add_iban', 'ابتدا شماره شبا اضافه کنید.', 'Add an IBAN first.'),
  ('need_to_kyc', 'ابتدا احراز هویت را تکمیل کنید.', 'Complete identity verification first.'),
  ('network_disabled', 'این شبکه غیرفعال است.', 'This network is disabled.'),
  ('network_not_found', 'شبکه پیدا نشد.', 'Network not found.'),
  ('no_liquidity', 'نقدینگی کافی نیست.', 'Not enough liquidity.'),
  ('not_enough_balance', 'موجودی کافی نیست.', 'Not enough balance.'),
  ('order_not_found', 'سفارش پیدا نشد.', 'Order not found.'),
  ('otp_not_active', 'ورود دو مرحله‌ای فعال نیست.', 'Two-factor login is not active.'),
  ('otp_required', 'کد دو مرحله‌ای را وارد کنید.', 'Enter the two-factor code.'),
  ('password_too_short', 'رمز عبور کوتاه است.', 'Password is too short.'),
  ('passwords_not_match', 'رمزهای عبور یکسان نیستند.', 'Passwords do not match.'),
  ('payment_not_found', 'پرداخت پیدا نشد.', 'Payment not found.'),
  ('plan_disabled', 'این طرح غیرفعال است.', 'This plan is disabled.'),
  ('plan_not_found', 'طرح پیدا نشد.', 'Plan not found.'),
  ('same_currency', 'دو ارز متفاوت انتخاب کنید.', 'Choose two different currencies.'),
  ('stake_not_redeemable', 'این سرمایه‌گذاری هنوز قابل برداشت نیست.', 'This stake cannot be redeemed yet.'),
  ('step_stake_error', 'مقدار با گام طرح مطابقت ندارد.', 'Amount does not match the plan step.'),
  ('step_withdraw_error', 'مقدار با گام برداشت مطابقت ندارد.', 'Amount does not match the withdrawal step.'),
  ('ticket_closed', 'این تیکت بسته شده است.', 'This ticket is closed.'),
  ('user_already_exists', 'این کاربر قبلا ثبت نام کرده است.', 'This user already exists.'),
  ('user_not_found', 'کاربر پیدا نشد.', 'User not found.'),
  ('withdraw_is_disable', 'برداشت غیرفعال است.', 'Withdrawal is disabled.'),
  ('withdraw_is_enable', 'برداشت فعال است.', 'Withdrawal is enabled.'),
  ('withdraw_not_found', 'برداشت پیدا نشد.', 'Withdrawal not found.'),
  ('wrong_password', 'رمز عبور اشتباه است.', 'Wrong password.'),
  ('wrong_username_or_password', 'نام کاربری یا رمز عبور اشتباه است.', 'Wrong username or password.'),
  ('something_went_wrong', 'مشکلی پیش آمد.', 'Something went wrong.');
